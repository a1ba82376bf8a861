package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.talsara.wordsdaily.Activity.Idioms_DetailsActivity;
import com.talsara.wordsdaily.Activity.Phrases_DetailsActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;
import com.talsara.wordsdaily.Activity.Wordbook_DetailsActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for a details screen. type selects both the map from getParams() and which host field
 * supplies the key, so host must be the activity that type casts to or a ClassCastException is
 * thrown.
 */
public final class DetailsRequest extends StringRequest {

    public final AppCompatActivity host;
    public final String categoryId;
    public final int type;

    public DetailsRequest(AppCompatActivity host, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String categoryId, int type) {
        super(1, url, listener, errorListener);
        this.type = type;
        this.host = host;
        this.categoryId = categoryId;
    }

    @Override
    public final Map getParams() throws AuthFailureError {
        HashMap params;
        // Only type 2 adds paging. Types 0, 1, 3 and any other value send the same single
        // icategoryid entry.
        switch (this.type) {
            case 0:
                params = new HashMap();
                params.put("icategoryid", this.categoryId);
                return params;

            case 2:
                params = new HashMap();
                // pageNumber is read each time getParams() runs, so the host can advance it between
                // requests.
                params.put("start", String.valueOf(((QuotecatdetailActivity) this.host).pageNumber));
                params.put("iQuoteCategoryId", this.categoryId);
                return params;

            case 3:
                params = new HashMap();
                params.put("icategoryid", this.categoryId);
                return params;

            default:
                params = new HashMap();
                params.put("icategoryid", this.categoryId);
                return params;
        }
    }

    // Each screen supplies its own API key header.
    @Override
    public final HashMap getHeaders() throws AuthFailureError {
        HashMap headers;
        // Type 3 and any unlisted type fall to the default and need a Wordbook_DetailsActivity
        // host.
        switch (this.type) {
            case 0:
                headers = new HashMap();
                headers.put("X-API-KEY", ((Idioms_DetailsActivity) this.host).storedKey);
                return headers;

            case 1:
                headers = new HashMap();
                headers.put("X-API-KEY", ((Phrases_DetailsActivity) this.host).userKey);
                return headers;

            case 2:
                headers = new HashMap();
                headers.put("X-API-KEY", ((QuotecatdetailActivity) this.host).savedKey);
                return headers;

            default:
                headers = new HashMap();
                headers.put("X-API-KEY", ((Wordbook_DetailsActivity) this.host).prefKey);
                return headers;
        }
    }
}

/*
 * Builds the request that loads one page of a list screen, with form fields and an X-API-KEY
 * header taken from the host activity. The constructors only store host and type. Volley later
 * calls getHeaders() and, for a POST body, getParams(); both switch on the same type and read page
 * counters, reference ids and key fields live from the host at that moment. So the host must set
 * its counter, reference id and key before the request is queued, and whatever those fields hold
 * then is what goes into the maps.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.talsara.wordsdaily.Activity.BloglistActivity;
import com.talsara.wordsdaily.Activity.CommanmistakesActivity;
import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;
import com.talsara.wordsdaily.Activity.CommonNounActivity;
import com.talsara.wordsdaily.Activity.CommonWordlistActivity;
import com.talsara.wordsdaily.Activity.CommonWordsActivity;
import com.talsara.wordsdaily.Activity.CommonverbsActivity;
import com.talsara.wordsdaily.Activity.ConfusingwordActivity;
import com.talsara.wordsdaily.Activity.GredefinitionActivity;
import com.talsara.wordsdaily.Activity.GrewordsActivity;
import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.Activity.IdiomsActivity;
import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.MisprowordActivity;
import com.talsara.wordsdaily.Activity.PhrasesActivity;
import com.talsara.wordsdaily.Activity.PlayQuizActivity;
import com.talsara.wordsdaily.Activity.QuizActivity;
import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotesActivity;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;
import com.talsara.wordsdaily.Activity.WordbookActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * List request shared by many screens. type picks the map in getParams() and the key field in
 * getHeaders(), so host must be the activity that type casts to or a ClassCastException is thrown.
 */
public final class ListRequest extends StringRequest {

    /**
     * Activity whose fields feed both maps; its runtime class must match type in both methods. For
     * example, type 3 requires a CommonNounActivity for the page, the reference id and the key.
     */
    public final AppCompatActivity host;
    /**
     * Screen selector shared by getParams() and getHeaders(). For types 0 to 9, 12, 13, 18 to 20
     * and 22, both methods cast the host to the same activity class; type 10 touches the host only
     * in getHeaders().
     */
    public final int type;

    public ListRequest(AppCompatActivity host, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int type) {
        // 1 is Volley's Request.Method.POST, so the map from getParams() becomes the form-encoded
        // request body.
        super(1, url, listener, errorListener);
        this.type = type;
        this.host = host;
    }

    // Sends a GET request instead; the flag only selects this overload.
    public ListRequest(AppCompatActivity host, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int type, boolean useGet) {
        // 0 is Request.Method.GET, for which Volley sends no body, so the getParams() map is not
        // sent as a body with this constructor.
        super(0, url, listener, errorListener);
        this.type = type;
        this.host = host;
    }


    @Override
    public Map getParams() throws AuthFailureError {
        HashMap params;
        // "start" carries the host's current page value, read each time getParams() runs. A later
        // page needs the host to bump its counter before the request is built.
        switch (this.type) {
            // Types 0 and 1 send only the page field, read from the host's offset.
            case 0:
                BloglistActivity activity = (BloglistActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(activity.offset));
                return params;
            case 1:
                CommanmistakesActivity commanmistakesActivity = (CommanmistakesActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(commanmistakesActivity.offset));
                return params;
            // Types 2 to 9 send the page value plus the host's referenceId. The page field is
            // named offset for type 2 and pageIndex for types 3 to 9, but both end up under the
            // same start key.
            case 2:
                CommonAdjectiveActivity commonAdjectiveActivity = (CommonAdjectiveActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(commonAdjectiveActivity.offset));
                params.put("reference_id", commonAdjectiveActivity.referenceId);
                return params;
            case 3:
                CommonNounActivity commonNounActivity = (CommonNounActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(commonNounActivity.pageIndex));
                params.put("reference_id", commonNounActivity.referenceId);
                return params;
            case 4:
                CommonWordlistActivity commonWordlistActivity = (CommonWordlistActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(commonWordlistActivity.pageIndex));
                params.put("reference_id", commonWordlistActivity.referenceId);
                return params;
            case 5:
                CommonWordsActivity commonWordsActivity = (CommonWordsActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(commonWordsActivity.pageIndex));
                params.put("reference_id", commonWordsActivity.referenceId);
                return params;
            case 6:
                CommonverbsActivity commonverbsActivity = (CommonverbsActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(commonverbsActivity.pageIndex));
                params.put("reference_id", commonverbsActivity.referenceId);
                return params;
            case 7:
                ConfusingwordActivity confusingwordActivity = (ConfusingwordActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(confusingwordActivity.pageIndex));
                params.put("reference_id", confusingwordActivity.referenceId);
                return params;
            case 8:
                GredefinitionActivity gredefinitionActivity = (GredefinitionActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(gredefinitionActivity.pageIndex));
                params.put("reference_id", gredefinitionActivity.referenceId);
                return params;
            case 9:
                GrewordsActivity grewordsActivity = (GrewordsActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(grewordsActivity.pageIndex));
                params.put("reference_id", grewordsActivity.referenceId);
                return params;
            case 10:
                params = new HashMap();
                // Type 10 reads a static date instead of the host, so getParams() needs no cast.
                // getHeaders() still casts the host to HomeActivity.
                params.put("dDate", HomeActivity.currentDate);
                return params;
            // Type 12 reads pageNumber in place of pageIndex; the keys sent are the same as for
            // types 3 to 9.
            case 12:
                IeltswordsActivity ieltswordsActivity = (IeltswordsActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(ieltswordsActivity.pageNumber));
                params.put("reference_id", ieltswordsActivity.referenceId);
                return params;
            case 13:
                MisprowordActivity misprowordActivity = (MisprowordActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(misprowordActivity.pageIndex));
                params.put("reference_id", misprowordActivity.referenceId);
                return params;
            // Type 18 sends only the page, with no reference_id.
            case 18:
                params = new HashMap();
                params.put("start", String.valueOf(((QuotesActivity) this.host).pageNumber));
                return params;
            // Types 19 and 20 read a field named page; the keys sent are the same as for types 3
            // to 9.
            case 19:
                TofeelvocabActivity tofeelvocabActivity = (TofeelvocabActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(tofeelvocabActivity.page));
                params.put("reference_id", tofeelvocabActivity.referenceId);
                return params;
            case 20:
                WaytosayActivity waytosayActivity = (WaytosayActivity) this.host;
                params = new HashMap();
                params.put("start", String.valueOf(waytosayActivity.page));
                params.put("reference_id", waytosayActivity.referenceId);
                return params;
            case 22:
                dictonaryActivity dictionaryActivity = (dictonaryActivity) this.host;
                params = new HashMap();
                // An empty search pages through the list; a search always starts at 0.
                if (dictionaryActivity.searchQuery.trim().matches("")) {
                    params.put("start", String.valueOf(dictionaryActivity.page));
                    params.put("vsearch", "");
                    return params;
                }
                params.put("start", "0");
                params.put("vsearch", dictionaryActivity.searchQuery);
                return params;
            // Types 11, 14, 15, 16, 17, 21 and any unlisted value use the parent's map. Those
            // types appear only in getHeaders().
            default:
                // Volley's base Request.getParams() returns null, and with null params getBody()
                // yields no body, so these types post without form fields.
                return super.getParams();
        }
    }

    // Each screen supplies its own API key header.
    @Override
    public final HashMap getHeaders() throws AuthFailureError {
        HashMap headers;
        switch (this.type) {
            // Every case builds a fresh map with the single X-API-KEY entry. The field read
            // differs by screen (userKey, savedKey, key, storedKey, feedKey, prefKey, savedValue)
            // and is read when Volley asks for headers, not when the request is built.
            case 0:
                headers = new HashMap();
                headers.put("X-API-KEY", ((BloglistActivity) this.host).userKey);
                return headers;

            case 1:
                headers = new HashMap();
                headers.put("X-API-KEY", ((CommanmistakesActivity) this.host).userKey);
                return headers;
            case 2:
                headers = new HashMap();
                headers.put("X-API-KEY", ((CommonAdjectiveActivity) this.host).userKey);
                return headers;
            case 3:
                headers = new HashMap();
                headers.put("X-API-KEY", ((CommonNounActivity) this.host).savedKey);
                return headers;

            case 4:
                headers = new HashMap();
                headers.put("X-API-KEY", ((CommonWordlistActivity) this.host).savedKey);
                return headers;
            case 5:
                headers = new HashMap();
                headers.put("X-API-KEY", ((CommonWordsActivity) this.host).savedKey);
                return headers;
            case 6:
                headers = new HashMap();
                headers.put("X-API-KEY", ((CommonverbsActivity) this.host).savedKey);
                return headers;

            case 7:
                headers = new HashMap();
                headers.put("X-API-KEY", ((ConfusingwordActivity) this.host).key);
                return headers;

            case 8:
                headers = new HashMap();
                headers.put("X-API-KEY", ((GredefinitionActivity) this.host).key);
                return headers;

            case 9:
                headers = new HashMap();
                headers.put("X-API-KEY", ((GrewordsActivity) this.host).key);
                return headers;

            case 10:
                headers = new HashMap();
                headers.put("X-API-KEY", ((HomeActivity) this.host).savedValue);
                return headers;

            // Types 11, 14 to 17 and 21 have header cases only; their getParams() falls to the
            // default, so these requests carry a key but no form fields.
            case 11:
                headers = new HashMap();
                headers.put("X-API-KEY", ((IdiomsActivity) this.host).storedKey);
                return headers;

            case 12:
                headers = new HashMap();
                headers.put("X-API-KEY", ((IeltswordsActivity) this.host).storedKey);
                return headers;

            case 13:
                headers = new HashMap();
                headers.put("X-API-KEY", ((MisprowordActivity) this.host).savedKey);
                return headers;
            case 14:
                headers = new HashMap();
                headers.put("X-API-KEY", ((PhrasesActivity) this.host).savedKey);
                return headers;
            case 15:
                headers = new HashMap();
                headers.put("X-API-KEY", ((PlayQuizActivity) this.host).userKey);
                return headers;
            case 16:
                headers = new HashMap();
                headers.put("X-API-KEY", ((QuizActivity) this.host).userKey);
                return headers;
            case 17:
                headers = new HashMap();
                headers.put("X-API-KEY", ((QuoteCategoryActivity) this.host).savedKey);
                return headers;
            case 18:
                headers = new HashMap();
                headers.put("X-API-KEY", ((QuotesActivity) this.host).savedKey);
                return headers;
            case 19:
                headers = new HashMap();
                headers.put("X-API-KEY", ((TofeelvocabActivity) this.host).feedKey);
                return headers;

            case 20:
                headers = new HashMap();
                headers.put("X-API-KEY", ((WaytosayActivity) this.host).feedKey);
                return headers;

            case 21:
                headers = new HashMap();
                headers.put("X-API-KEY", ((WordbookActivity) this.host).prefKey);
                return headers;

            // Unlike getParams(), the default here is a real screen: type 22 and any unlisted type
            // are cast to dictonaryActivity, so an unexpected type fails with ClassCastException
            // instead of sending no key.
            default:
                headers = new HashMap();
                headers.put("X-API-KEY", ((dictonaryActivity) this.host).prefKey);
                return headers;
        }
    }
}

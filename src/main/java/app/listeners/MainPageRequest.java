/*
 * A Volley StringRequest tied to MainPageActivity whose headers carry the activity's saved key
 * under X-API-KEY. Each constructor fixes mode. getHeaders reads savedKey when the request is
 * sent, not when it is built, so a key saved in between is still used.
 */
package app.listeners;

import com.talsara.wordsdaily.Activity.MainPageActivity;

import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

// =====================================================================================
// Request that adds the X-API-KEY header.
// =====================================================================================
public final class MainPageRequest extends StringRequest {
    public final int mode;
    public final MainPageActivity activity;

    public MainPageRequest(MainPageActivity activity, String url, MainPageResponseHandler responseHandler, ActivityEventHandler errorHandler) {
        // The two constructors pass different first arguments to StringRequest and take their
        // listeners in a different order.
        super(1, url, responseHandler, errorHandler);
        mode = 0;
        this.activity = activity;
    }

    public MainPageRequest(MainPageActivity activity, String url, CallbackDispatcher callback, MainPageResponseHandler responseHandler) {
        // Method 0 is Volley's GET. Here the CallbackDispatcher is the success listener and the
        // MainPageResponseHandler is the error listener.
        super(0, url, callback, responseHandler);
        mode = 1;
        this.activity = activity;
    }

    @Override
    public final HashMap getHeaders() throws AuthFailureError {
        switch (mode) {
            case 0:
                Map<String, String> headers = new HashMap<>();
                headers.put("X-API-KEY", activity.savedKey);
                return (HashMap) headers;
            default:
                Map<String, String> defaultHeaders = new HashMap<>();
                defaultHeaders.put("X-API-KEY", activity.savedKey);
                return (HashMap) defaultHeaders;
        }
    }
}

package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley request queue every screen sends its requests through. It is made on first use
 * from the application context, so it outlives the screen that asked for it.
 */
public final class RequestQueueSingleton {
    private static RequestQueueSingleton instance;
    private final Context appContext;
    private RequestQueue requestQueue;

    private RequestQueueSingleton(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized RequestQueueSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueSingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appContext);
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}

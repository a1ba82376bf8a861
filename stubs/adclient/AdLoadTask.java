/** Stand-in for the Google Mobile Ads background task that generates query info off the main thread. */
package adclient;

import android.content.Context;

import adcallback.AdCallback;
import adconfig.AdConfig;

import com.google.android.gms.internal.ads.QueryInfoGenerator;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final AdConfig config;
    public final AdCallback callback;
    public final int kind;

    public AdLoadTask(Context context, AdConfig config, AdCallback callback, int kind) {
        this.context = context;
        this.config = config;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new QueryInfoGenerator(0, context, config.settings).generate(callback);
    }
}

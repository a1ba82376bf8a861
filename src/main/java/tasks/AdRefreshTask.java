package tasks;

import android.app.Activity;

import app.listeners.DelayedActionRunnable;

/**
 * Scheduled by MainPageActivity every 10 minutes on a background thread. Each run hands
 * DelayedActionRunnable 1 to the UI thread, which loads a fresh interstitial with request (and
 * shows it through ActivityAdCallback 12). kind and flag are the values MainPageActivity passes;
 * there is only this one refresh, so they select nothing.
 */
public final class AdRefreshTask implements Runnable {
    public final Object activity;
    public final Object request;

    public AdRefreshTask(Object activity, Object request, int kind, boolean flag) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        ((Activity) activity).runOnUiThread(new DelayedActionRunnable(this, 1));
    }
}

package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (not available here). load() has no network to
 * use, so it hands the callback an ad at once (on the main thread, where the SDK delivers), and
 * the app's own counters and callbacks run as they would with a filled request. show() draws
 * nothing.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new Loaded());
            }
        });
    }

    public abstract void show(Activity activity);

    private static final class Loaded extends InterstitialAd {
        @Override
        public void show(Activity activity) {
        }
    }
}

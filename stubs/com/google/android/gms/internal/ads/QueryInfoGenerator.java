/**
 * Stand-in for Google Mobile Ads' query-info generator (not available here). generate(callback)
 * answers at once with a failure, since no ads SDK is present to produce the signals.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import adcallback.AdCallback;

public final class QueryInfoGenerator {
    public final int format;
    public final Context context;
    public final Object settings;

    public QueryInfoGenerator(int format, Context context, Object settings) {
        this.format = format;
        this.context = context;
        this.settings = settings;
    }

    public void generate(AdCallback callback) {
        callback.onFailure("Google Mobile Ads is not available");
    }
}

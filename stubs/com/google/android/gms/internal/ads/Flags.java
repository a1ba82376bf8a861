/**
 * Stand-in for Google Mobile Ads' flag registry: initialize(context) loads the flags;
 * backgroundQueryInfo, webViewInitRetry and webViewInitMaxRetries are the flags the code reads
 * (all at their defaults here: off, off, and a retry limit of 3).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Flags {
    public static final Flag backgroundQueryInfo = new Flag(Boolean.FALSE);
    public static final Flag webViewInitRetry = new Flag(Boolean.FALSE);
    public static final Flag webViewInitMaxRetries = new Flag(Integer.valueOf(3));
    public static Context context;

    private Flags() {
    }

    public static void initialize(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }
}

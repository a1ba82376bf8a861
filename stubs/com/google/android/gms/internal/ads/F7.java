/**
 * Stand-in for Google Mobile Ads' flag registry: a(context) loads the flags; La, n9 and o9 are the
 * flags the code reads (all at their defaults here: off, off, and a retry limit of 3).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class F7 {
    public static final A7 La = new A7(Boolean.FALSE);
    public static final A7 n9 = new A7(Boolean.FALSE);
    public static final A7 o9 = new A7(Integer.valueOf(3));
    public static Context context;

    private F7() {
    }

    public static void a(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }
}

/** Stand-in for the Google Mobile Ads web-message host: r is its OMID session tracker. */
package com.google.android.gms.internal.ads;

import adservices.SessionTracker;

public class Ir {
    public final SessionTracker r;

    public Ir(SessionTracker tracker) {
        this.r = tracker;
    }
}

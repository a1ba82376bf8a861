/** Stand-in for the Google Mobile Ads web-message host: sessionTracker is its OMID session tracker. */
package com.google.android.gms.internal.ads;

import adservices.SessionTracker;

public class WebMessageHost {
    public final SessionTracker sessionTracker;

    public WebMessageHost(SessionTracker tracker) {
        this.sessionTracker = tracker;
    }
}

/** Stand-in for a Google Mobile Ads measurement session: a() finishes it. */
package com.google.android.gms.internal.ads;

public class Os {
    public final String id;
    public boolean finished;

    public Os(String id) {
        this.id = id;
    }

    public void a() {
        finished = true;
    }
}

/** Stand-in for a Google Mobile Ads measurement session: finish() finishes it. */
package com.google.android.gms.internal.ads;

public class MeasurementSession {
    public final String id;
    public boolean finished;

    public MeasurementSession(String id) {
        this.id = id;
    }

    public void finish() {
        finished = true;
    }
}

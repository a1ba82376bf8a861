/** Stand-in for a Google Mobile Ads touch tracker: b receives the motion events (a). */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class T4 {
    public final Sink b;

    public T4(Sink sink) {
        this.b = sink;
    }

    /** Receives one motion event. */
    public interface Sink {
        void a(MotionEvent event);
    }
}

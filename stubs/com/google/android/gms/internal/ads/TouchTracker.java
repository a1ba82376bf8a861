/** Stand-in for a Google Mobile Ads touch tracker: its sink receives the motion events. */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class TouchTracker {
    public final Sink sink;

    public TouchTracker(Sink sink) {
        this.sink = sink;
    }

    /** Receives one motion event. */
    public interface Sink {
        void onTouchEvent(MotionEvent event);
    }
}

/** Stand-in for the Google Mobile Ads touch tracker a wrapped ad view reports its touches to. */
package touch;

import android.view.MotionEvent;

public interface TouchEventSink {
    void onTouchEvent(MotionEvent event);
}

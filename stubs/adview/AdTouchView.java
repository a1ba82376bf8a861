/** Stand-in for a Google Mobile Ads view holder whose touches go to its tracker. */
package adview;

import com.google.android.gms.internal.ads.T4;

public class AdTouchView {
    public T4 touchTracker;
}

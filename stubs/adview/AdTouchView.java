/** Stand-in for a Google Mobile Ads view holder whose touches go to its tracker. */
package adview;

import com.google.android.gms.internal.ads.TouchTracker;

public class AdTouchView {
    public TouchTracker touchTracker;
}

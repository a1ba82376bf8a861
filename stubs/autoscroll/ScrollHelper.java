/**
 * Stand-in for appcompat's {@code AutoScrollHelper} state (private there) for a drop-down list:
 * target and listView are the list, scroller the ramp, and the flags drive each frame.
 */
package autoscroll;

import dropdown.DropDownList;

public class ScrollHelper {
    public final DropDownList target;
    public final DropDownList listView;
    public final RampScroller scroller = new RampScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ScrollHelper(DropDownList list) {
        this.target = list;
        this.listView = list;
    }

    /** True while the list can still scroll in the direction of the ramp. */
    public boolean shouldAnimate() {
        int direction = scroller.targetVelocity > 0 ? 1 : scroller.targetVelocity < 0 ? -1 : 0;
        return direction != 0 && listView.canScrollList(direction);
    }
}

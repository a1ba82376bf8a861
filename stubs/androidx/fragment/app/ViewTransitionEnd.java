/**
 * Stand-in for the fragment library's end-of-transition record: the container, the view whose
 * transition ends, and the animation info whose special effect is marked complete.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionEnd {
    public final ViewGroup container;
    public final View viewToAnimate;
    public final SpecialEffectsInfo animationInfo;

    public ViewTransitionEnd(ViewGroup container, View viewToAnimate, SpecialEffectsInfo animationInfo) {
        this.container = container;
        this.viewToAnimate = viewToAnimate;
        this.animationInfo = animationInfo;
    }

    /** A special effect that completeSpecialEffect() marks complete. */
    public static final class SpecialEffectsInfo {
        public boolean complete;

        public void completeSpecialEffect() {
            complete = true;
        }
    }
}

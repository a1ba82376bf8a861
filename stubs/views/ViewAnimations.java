package views;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core.view.ViewCompat's animator bookkeeping: ViewCompat.animate and its
 * per-view animator map (private there).
 */
public final class ViewAnimations {
    public static WeakHashMap<View, ViewAnimator> animatorMap = null;

    private ViewAnimations() {
    }

    // One animator per view, kept while the view lives.
    public static ViewAnimator animate(View view) {
        if (animatorMap == null) {
            animatorMap = new WeakHashMap<>();
        }
        ViewAnimator animator = animatorMap.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            animatorMap.put(view, animator);
        }
        return animator;
    }
}

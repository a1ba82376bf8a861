package views;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for androidx.core.view.ViewPropertyAnimatorCompat, whose private view reference the
 * code reads as viewRef.
 */
public final class ViewAnimator {
    public final WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        viewRef = new WeakReference<>(view);
    }

    // Starts the animation set up on the view's own property animator.
    public void start() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }
}

/**
 * Stand-in for the private state of androidx's {@code CoordinatorLayout}: lastInsets holds the last
 * insets it applied, drawStatusBarBackground whether it draws the status bar background.
 */
package coordinator;

import android.content.Context;
import android.util.AttributeSet;

import insets.WindowInsetsCompat;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

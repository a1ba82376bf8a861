/**
 * Stand-in for androidx's {@code CoordinatorLayout.LayoutParams}, whose behavior field is private
 * there: the field follows setBehavior.
 */
package coordinator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class LayoutParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public LayoutParams(int width, int height) {
        super(width, height);
    }

    @Override
    public void setBehavior(CoordinatorLayout.Behavior newBehavior) {
        super.setBehavior(newBehavior);
        this.behavior = newBehavior;
    }
}

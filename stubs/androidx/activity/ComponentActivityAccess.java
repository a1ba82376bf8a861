/**
 * Stand-in for androidx.activity's accessor to the platform back press of a ComponentActivity:
 * superOnBackPressed runs the platform default, which finishes the activity.
 */
package androidx.activity;

public final class ComponentActivityAccess {
    private ComponentActivityAccess() {
    }

    public static void superOnBackPressed(ComponentActivity activity) {
        activity.finishAfterTransition();
    }
}

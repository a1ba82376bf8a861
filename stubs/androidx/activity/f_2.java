/**
 * Stand-in for androidx.activity's accessor to the platform back press of a ComponentActivity
 * (invented name): the platform default, which finishes the activity.
 */
package androidx.activity;

import compat.BaseActivity;

public final class f_2 {
    private f_2() {
    }

    public static void h(BaseActivity activity) {
        activity.finishAfterTransition();
    }
}

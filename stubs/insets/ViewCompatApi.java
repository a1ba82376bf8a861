/** Stand-in for androidx.core's {@code ViewCompat.getFitsSystemWindows} under its invented name. */
package insets;

import android.view.View;

public final class ViewCompatApi {
    private ViewCompatApi() {
    }

    public static boolean getFitsSystemWindows(View view) {
        return androidx.core.view.ViewCompat.getFitsSystemWindows(view);
    }
}

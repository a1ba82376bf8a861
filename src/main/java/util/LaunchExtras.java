package util;

import android.app.Activity;

/** Launch-extras check SplashScreen makes for each notification type key. */
public final class LaunchExtras {
    private LaunchExtras() {
    }

    // True when the extras the activity was started with carry the key.
    public static boolean has(Activity activity, String key) {
        return activity.getIntent().getExtras().containsKey(key);
    }
}

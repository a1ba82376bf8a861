package j0;

import android.app.Activity;

/** Launch-extras check SplashScreen makes for each notification type key. */
public final class a_2 {
    private a_2() {
    }

    // True when the extras the activity was started with carry the key.
    public static boolean w(Activity activity, String key) {
        return activity.getIntent().getExtras().containsKey(key);
    }
}

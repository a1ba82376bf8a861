/**
 * Stand-in for WorkManager's {@code Logger} (work-runtime is not available here): g tags a class
 * name, d returns the shared logger, a logs a debug line or an error to android.util.Log.
 */
package D0;

import android.util.Log;

public class n_2 {
    private static final n_2 INSTANCE = new n_2();
    public static String lastTag = "WM-";

    public static String g(String name) {
        String tag = "WM-" + name;
        lastTag = tag.length() > 23 ? tag.substring(0, 23) : tag;
        return lastTag;
    }

    public static n_2 d() {
        return INSTANCE;
    }

    public void a() {
        Log.d(lastTag, "");
    }

    public void a(Throwable error) {
        Log.e(lastTag, "", error);
    }
}

/**
 * Stand-in for WorkManager's {@code Logger} (work-runtime is not available here): tagWithPrefix
 * tags a class name, get returns the shared logger, debug and error log a line to android.util.Log.
 */
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();
    public static String lastTag = "WM-";

    public static String tagWithPrefix(String name) {
        String tag = "WM-" + name;
        lastTag = tag.length() > 23 ? tag.substring(0, 23) : tag;
        return lastTag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug() {
        Log.d(lastTag, "");
    }

    public void error(Throwable error) {
        Log.e(lastTag, "", error);
    }
}

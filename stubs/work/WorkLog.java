/** Stand-in for WorkManager's {@code Logger}: get() is the shared logger; messages go to android.util.Log. */
package work;

import android.util.Log;

public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    public static WorkLog get() {
        return INSTANCE;
    }

    public void error() {
        Log.e(TAG, "");
    }

    public void debug() {
        Log.d(TAG, "");
    }

    public void debug(Throwable[] errors) {
        Log.d(TAG, "", errors.length > 0 ? errors[0] : null);
    }
}

/** Stand-in for the Google Mobile Ads client logger: debug logs a debug line, or a blank one. */
package ads;

import android.util.Log;

public class ClientLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void debug() {
        Log.d("Ads", "");
    }
}

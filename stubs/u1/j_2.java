/** Stand-in for the Google Mobile Ads client logger (invented name): d logs a debug line, f a blank one. */
package u1;

import android.util.Log;

public class j_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void f() {
        Log.d("Ads", "");
    }
}

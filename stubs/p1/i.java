/**
 * Stand-in for the Google Mobile Ads service locator (invented name): B is the shared instance, g
 * its exception reporter, c its utilities.
 */
package p1;

import android.util.Log;

import t1.E_2;

public class i {
    public static final i B = new i();
    public final Reporter g = new Reporter();
    public final E_2 c = new E_2();

    /** Reports a caught exception under the name of the place it was caught. */
    public static final class Reporter {
        public void h(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}

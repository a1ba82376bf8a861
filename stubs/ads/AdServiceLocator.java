/**
 * Stand-in for the Google Mobile Ads service locator: instance is the shared one,
 * exceptionReporter its exception reporter, utilities its utilities.
 */
package ads;

import android.util.Log;

public class AdServiceLocator {
    public static final AdServiceLocator instance = new AdServiceLocator();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
    public final AdUtilities utilities = new AdUtilities();

    /** Reports a caught exception under the name of the place it was caught. */
    public static final class ExceptionReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}

package app.util;

import java.util.Locale;

/**
 * Formats a number of seconds as "mm:ss"; 75 gives "01:15". Minutes are not wrapped into hours.
 */
public final class DurationFormat {

    private DurationFormat() {
    }

    public static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

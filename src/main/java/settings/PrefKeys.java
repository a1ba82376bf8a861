package settings;

import android.content.SharedPreferences;

/**
 * The word-search preferences: the board's keys (reverse matching's is in prefs.ApplicationModule), and
 * the SharedPreferences they are kept in (features.settings.SettingsActivity edits them).
 */
public final class PrefKeys {
    /** Scale the letter board to the screen width; on by default. */
    public static final String KEY_FIT_BOARD = "fit_board";
    /** Paint found words gray instead of their streak colour; off by default. */
    public static final String KEY_GRAYSCALE = "grayscale";

    public final SharedPreferences sharedPreferences;

    public PrefKeys(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}

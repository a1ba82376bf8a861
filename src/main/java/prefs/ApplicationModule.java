package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

import app.repository.RoundStore;
import app.repository.WordSource;

import factory.ViewModelFactory;

/**
 * The word-search application module: it holds the application and makes the preferences and
 * the view-model factory; it also names the reverse-matching preference. The constructor's
 * numbers are not read.
 */
public final class ApplicationModule {
    /** Also accept a word selected back to front; on by default. */
    public static final String REVERSE_MATCHING = "reverse_matching";

    public final int kind;
    public final boolean flag;
    public Object application;

    public ApplicationModule(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public settings.PrefKeys providePreferences(Context context) {
        return new settings.PrefKeys(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public ViewModelFactory provideViewModelFactory(RoundStore roundStore, WordSource wordSource) {
        return new ViewModelFactory(roundStore, wordSource);
    }
}

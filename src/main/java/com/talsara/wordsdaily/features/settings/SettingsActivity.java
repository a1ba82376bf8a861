package com.talsara.wordsdaily.features.settings;

import android.os.Bundle;

import app.delegate.DelegatingPreferenceActivity;

import com.talsara.wordsdaily.R;

/**
 * The word-search settings (res/xml/pref_word_search.xml): fit the board to the screen, gray found
 * words, accept words selected back to front. They are kept in the default shared preferences,
 * under the keys in settings.PrefKeys and prefs.ApplicationModule, where the game reads them.
 */
public class SettingsActivity extends DelegatingPreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_word_search);
    }
}

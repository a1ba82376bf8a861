/*
 * Starts SplashScreen with different intents and checks, after its three-second delay, what it
 * started and what it stored. launch drives one launcher through setup and the delay and returns
 * the intent it started. The tests compare that intent with a table of type_* extras, and read
 * SharedPreferences "pref" for the key and "APP_SETTINGS" for the open counter.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Looper;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.talsara.wordsdaily.Activity.*;
import com.talsara.wordsdaily.features.mainmenu.MainMenuActivity;

import java.security.MessageDigest;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the API key, the routing of the type_* launch extras and the app-open counter. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    /** Starts the launcher with the intent, lets its 3 s pass and returns what it started. */
    private static Intent launch(Intent intent) {
        // Each call builds a new launcher, so one test can launch it several times.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        // Runs three seconds of main looper time, the launcher's delay before it moves on and
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * An explicit intent for the launcher; tests add their extras to it.
     */
    private static Intent launcherIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class);
    }

    @Test
    public void storesTheSigningCertificateHashAsTheApiKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A fixed signature is put into the package info, because Robolectric's package has none
        // to hash.
        Signature signature = new Signature("3082010a0282010100c0ffee");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {signature};
        launch(launcherIntent());
        // The expected key is the SHA-1 of the signature bytes in Base64 with flags 0, which adds
        // a trailing newline. Removing every non-alphanumeric character below drops that newline
        // and any '+', '/' or '='.
        String hash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(signature.toByteArray()), 0);
        String key = context.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("key", null);
        assertEquals(hash.replaceAll("[^A-Za-z0-9]", ""), key);
    }

    @Test
    public void eachTypeExtraOpensItsScreen() {
        // Each row holds the extra name, the screen it must open, and the reference_id extra
        // expected on that screen's intent, or null if there is none.
        Object[][] routes = {
            {"type_idioms", IdiomsActivity.class, null}, {"type_quiz", PlayQuizActivity.class, null},
            {"type_vocab", HomeActivity.class, null}, {"type_quotes", QuoteCategoryActivity.class, null},
            {"type_quoteoftheday", QuotesActivity.class, null}, {"type_phrases", PhrasesActivity.class, null},
            {"type_wordbook", WordbookActivity.class, null}, {"type_dictionary", dictonaryActivity.class, null},
            {"type_blog", BloglistActivity.class, null}, {"type_wordgame", MenuActivity.class, null},
            {"type_wordee", FillWordsActivity.class, null}, {"type_wordsearch", MainMenuActivity.class, null},
            {"type_greword", GrewordsActivity.class, "1"}, {"type_ieltsword", IeltswordsActivity.class, "2"},
            {"type_toeflvocab", TofeelvocabActivity.class, "3"}, {"type_misproword", MisprowordActivity.class, "4"},
            {"type_confusingword", ConfusingwordActivity.class, "5"}, {"type_waytosay", WaytosayActivity.class, "6"},
            {"type_gredefinition", GredefinitionActivity.class, "7"}, {"type_commonverbs", CommonverbsActivity.class, "8"},
            {"type_commonnouns", CommonNounActivity.class, "9"}, {"type_commonadjective", CommonAdjectiveActivity.class, "10"},
            {"type_commonwords", CommonWordsActivity.class, "11"}, {"type_commonwordlist", CommonWordlistActivity.class, "12"},
        };
        // Makes starting an activity fail unless the manifest declares it, so each route must name
        // a registered screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Object[] route : routes) {
            // Each extra has the value "1"; its name alone picks the screen.
            Intent next = launch(launcherIntent().putExtra((String) route[0], "1"));
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), next.getComponent().getClassName());
            // For rows with null this asserts that no reference_id was passed.
            assertEquals((String) route[0], route[2], next.getStringExtra("reference_id"));
        }
        // An extra that names no screen leads home, like no extra at all.
        Intent home = launch(launcherIntent().putExtra("type_unknown", "1"));
        // The unknown extra falls through to the home screen.
        assertEquals(MainPageActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void eachOpenOfTheHomeScreenIsCounted() {
        // The counter the launcher keeps between launches.
        SharedPreferences settings = RuntimeEnvironment.getApplication()
                .getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE);
        // Three plain launches count 1, 2 and 3, both in the home intent's extra and in the stored
        // setting.
        for (int open = 1; open <= 3; open++) {
            Intent next = launch(launcherIntent());
            assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(open, next.getIntExtra("APP_OPEN_COUNTER", 0));
            assertEquals(open, settings.getInt("APP_OPEN_COUNTER", 0));
        }
        // A screen the extras route to is not an open of the home screen.
        launch(launcherIntent().putExtra("type_blog", "1"));
        // The counter stays at 3 after the blog route.
        assertEquals(3, settings.getInt("APP_OPEN_COUNTER", 0));
    }
}

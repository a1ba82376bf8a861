/*
 * Runs the launcher and then the home screen against a local web service, following the app's
 * start. A signature is installed so the launcher can store its key, the intent the launcher
 * starts is checked to be the home screen, and home is built from that intent. The test then waits
 * until the quote and idiom from the service are shown and compares them with what home cached in
 * "MySharedPref". The println calls print what was stored and shown.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.SplashScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webservice.LocalService;

/** The program's start, as the README's start command runs it: the launcher, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A new service is started before the test and closed after it, so home's requests have
     * something to answer them.
     */
    private LocalService service;

    @Before
    public void startService() throws Exception {
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    /** The words shown on the home screen's tiles and buttons (its clickable views). */
    private static List<String> tiles(View view) {
        // A clickable view counts as one tile and is not searched further. Its word is its own
        // text, or the text of its first child when it is a group, and that child is cast to
        // TextView.
        List<String> words = new ArrayList<>();
        if (view.isClickable()) {
            TextView word = view instanceof TextView ? (TextView) view : (TextView) ((ViewGroup) view).getChildAt(0);
            words.add(word.getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words.addAll(tiles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return words;
    }

    @Test
    public void launcherOpensHomeWithTheQuoteAndIdiomOfTheDay() throws Exception {
        // An installed app is signed; Robolectric's package carries no certificate, so give it one.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082010a0282010100c0ffee")};
        // No extras, so the launcher takes its default route to home.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The key is already stored once setup has returned.
        System.out.println("Launcher stored the API key " + app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("key", null));
        // The launcher's three-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
        System.out.println("Launcher " + splash.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());

        MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class, next).setup().get();
        // Waits until both texts are filled, because they come from the service.
        waitUntil(() -> home.quoteText.getText().length() > 0 && home.wordText.getText().length() > 0);
        SharedPreferences cache = home.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        System.out.println("Home: quote of the day:" + home.quoteText.getText() + " - " + home.idiomText.getText());
        System.out.println("Home: idiom of the day: " + home.wordText.getText());
        System.out.println("Home: tiles: " + String.join(", ", tiles(home.findViewById(android.R.id.content))));
        // The quote is shown with a leading space and double quotes around the cached "Quote".
        // idiomText shows the value cached under "quote_by", and wordText shows the one under
        // "Idiom".
        assertEquals(" \"" + cache.getString("Quote", null) + "\"", home.quoteText.getText().toString());
        assertEquals(cache.getString("quote_by", null), home.idiomText.getText().toString());
        assertEquals(cache.getString("Idiom", null), home.wordText.getText().toString());
    }
}

/*
 * Starts screens that no other screen opens, each by an explicit intent, and checks them under
 * Robolectric. The categories test checks that clicking either of two buttons gives that button
 * focusability and takes it from the other. The other test only checks that four screens start and
 * hold their layout views.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.CategoriesActivity;
import com.talsara.wordsdaily.Activity.GrammartipsActivity;
import com.talsara.wordsdaily.Activity.Progressbar;
import com.talsara.wordsdaily.Activity.StatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens that no other screen opens, started by their own intents as the manifest lists them. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest {

    /**
     * Builds the activity from an explicit intent to its own class and runs setup() to the resumed
     * state. It returns the typed instance, so tests can read its fields.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void categoriesButtonsMoveTheFocusBetweenThem() {
        CategoriesActivity screen = start(CategoriesActivity.class);
        // At start, only the first button can take focus.
        assertTrue(screen.firstButton.isFocusable());
        assertFalse(screen.secondButton.isFocusable());

        // Clicking the second button makes it focusable in both normal and touch mode, and removes
        // both kinds of focusability from the first.
        screen.secondButton.performClick();
        assertTrue(screen.secondButton.isFocusable() && screen.secondButton.isFocusableInTouchMode());
        assertFalse(screen.firstButton.isFocusable() || screen.firstButton.isFocusableInTouchMode());
        // requestFocus returns true only when the view can actually take focus, so this shows the
        // flag change took effect.
        assertTrue(screen.secondButton.requestFocus());

        screen.firstButton.performClick();
        assertTrue(screen.firstButton.isFocusable() && screen.firstButton.isFocusableInTouchMode());
        // After the first button is clicked, the second has lost focus as well as focusability,
        // even though it held focus just before.
        assertFalse(screen.secondButton.isFocusable() || screen.secondButton.hasFocus());
    }

    @Test
    public void layoutOnlyScreensShowTheirLayouts() {
        assertNotNull(start(MainActivity.class).findViewById(R.id.quoteText));
        assertEquals(View.VISIBLE, start(Progressbar.class).findViewById(R.id.progress_bar).getVisibility());
        // Every activity window has android.R.id.content, so these two lines only show that the
        // screens start without throwing.
        assertNotNull(start(GrammartipsActivity.class).findViewById(android.R.id.content));
        assertNotNull(start(StatisticsActivity.class).findViewById(android.R.id.content));
    }
}

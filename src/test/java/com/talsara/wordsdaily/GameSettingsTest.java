/*
 * Opens the scramble game's settings from its menu, turns sound and vibration off, and checks both
 * the stored preferences and that a played round then makes no sound and no vibration. The
 * settings' reset then turns both back on, and a second round sounds and vibrates. Sound tracking
 * and the spell and players helpers come from ScrambleGameTest; an instance is kept so its
 * trackSounds can run before each test. The settings screen stays open across both rounds, so the
 * reset acts on the same preferences the game reads.
 */
package com.talsara.wordsdaily;

import static com.talsara.wordsdaily.ScrambleGameTest.anySoundStarted;
import static com.talsara.wordsdaily.ScrambleGameTest.players;
import static com.talsara.wordsdaily.ScrambleGameTest.spell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;

import com.talsara.wordsdaily.Activity.GameActivity;
import com.talsara.wordsdaily.Activity.MenuActivity;
import com.talsara.wordsdaily.Activity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scramble game's settings (sound, vibration, reset) and the game honouring them. */
@RunWith(RobolectricTestRunner.class)
public class GameSettingsTest {

    private final ScrambleGameTest sounds = new ScrambleGameTest();

    @Before
    public void trackSounds() {
        sounds.trackSounds();
    }

    /**
     * Plays one round in mode "0" by spelling currentWord and submitting it. players is cleared
     * after setup so anySoundStarted sees only this round's sounds, and totalAnswers 1 confirms
     * the word counted.
     */
    private static GameActivity play() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("mode", "0")).setup().get();
        players.clear();
        spell(game, GameActivity.currentWord);
        game.submitButton.performClick();
        assertEquals(1, game.totalAnswers);
        return game;
    }

    @Test
    public void soundAndVibrationOffSilenceTheGameAndResetTurnsThemOn() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // In this menu, exitButton is what opens SettingsActivity.
        menu.exitButton.performClick();
        Intent settingsIntent = shadowOf(menu).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        assertTrue(settings.soundSwitch.isChecked());
        assertTrue(settings.vibrationSwitch.isChecked());

        settings.soundSwitch.performClick();
        settings.vibrationSwitch.performClick();
        // The preferences file is "shared". The reads default to true, so false proves a written
        // value.
        SharedPreferences shared = settings.getSharedPreferences("shared", Context.MODE_PRIVATE);
        assertFalse(shared.getBoolean("sound", true));
        assertFalse(shared.getBoolean("vibration", true));

        // Silent: the letters and the right word make no sound and no vibration.
        GameActivity game = play();
        assertFalse(anySoundStarted());
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        // 0 ms of vibration means the right word vibrated nothing.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        // Reset turns both on again, and the game sounds and vibrates.
        settings.saveButton.performClick();
        assertTrue(settings.soundSwitch.isChecked());
        assertTrue(shared.getBoolean("sound", false));
        assertTrue(shared.getBoolean("vibration", false));
        play();
        assertTrue(anySoundStarted());
        // After the reset, the right word vibrates for 200 ms.
        assertEquals(200, shadowOf(vibrator).getMilliseconds());

        // Back from settings starts MenuActivity.
        settings.onBackPressed();
        assertEquals(MenuActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}

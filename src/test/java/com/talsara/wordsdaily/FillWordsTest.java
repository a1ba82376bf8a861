/*
 * Plays the fill-words game through the activity's fields: it reads the blanked word, opens the
 * answer dialog, taps a right letter and then a wrong one to reach game over, restarts, and skips
 * to the main page. option picks a letter button by comparing its text with fill.answer, which
 * lets the test play without knowing the word. A second test checks that back asks for
 * confirmation before leaving.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talsara.wordsdaily.Activity.FillWordsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Fill Words: a word with one letter blanked, letter buttons, game over and restart. */
@RunWith(RobolectricTestRunner.class)
public class FillWordsTest {

    /**
     * Returns the first button whose text equals the answer when right is true, or differs from it
     * when false, and null if none matches.
     */
    private static Button option(FillWordsActivity fill, boolean right) {
        String answer = String.valueOf(fill.answer);
        for (int i = 0; i < fill.optionsLayout.getChildCount(); i++) {
            Button button = (Button) fill.optionsLayout.getChildAt(i);
            if (button.getText().toString().equals(answer) == right) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void rightLetterScoresWrongOneEndsTheGameAndRestartBegins() {
        FillWordsActivity fill = Robolectric.buildActivity(FillWordsActivity.class).setup().get();
        // The word pool holds at least 30 words.
        assertTrue(fill.words.length >= 30);
        assertEquals("0", fill.counterView.getText().toString());
        String shown = fill.blankedWordView.getText().toString();
        assertTrue(shown, shown.contains("_"));
        // One button per character of the shown word, blank included; a five-character word gives
        // five buttons.
        assertEquals(shown.length(), fill.optionsLayout.getChildCount());

        // The answer icon shows the word and the missing letter.
        fill.closeButton.performClick();
        AlertDialog answer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(answer.isShowing());
        String message = ((TextView) answer.findViewById(android.R.id.message)).getText().toString();
        assertEquals("Your Answer is: " + fill.answer, message);
        answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A right letter takes the score from 0 to 1 and writes the new value into the counter.
        option(fill, true).performClick();
        assertEquals(1, fill.score);
        assertEquals("1", fill.counterView.getText().toString());
        // Each right answer moves to a new word, so the loop ends once some round has a button
        // that is not the answer.
        while (option(fill, false) == null) { // every button may, rarely, hold the answer
            option(fill, true).performClick();
        }
        option(fill, false).performClick();
        // A wrong letter ends the game: the counter reads "Game Over", the letters hide,
        // hintButton appears and closeButton hides.
        assertEquals("Game Over", fill.counterView.getText().toString());
        assertEquals(View.INVISIBLE, fill.optionsLayout.getVisibility());
        assertEquals(View.VISIBLE, fill.hintButton.getVisibility());
        assertEquals(View.INVISIBLE, fill.closeButton.getVisibility());

        // After game over, hintButton restarts the game: the score goes back to 0, the letters
        // return and a new blanked word is shown.
        fill.hintButton.performClick();
        assertEquals(0, fill.score);
        assertEquals("0", fill.counterView.getText().toString());
        assertEquals(View.VISIBLE, fill.optionsLayout.getVisibility());
        assertEquals(View.INVISIBLE, fill.hintButton.getVisibility());
        assertTrue(fill.blankedWordView.getText().toString().contains("_"));

        // skipButton starts MainPageActivity.
        fill.skipButton.performClick();
        assertEquals(MainPageActivity.class.getName(), shadowOf(fill).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        FillWordsActivity fill = Robolectric.buildActivity(FillWordsActivity.class).setup().get();
        fill.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The negative button keeps the screen open; the positive one, on a second back press,
        // finishes it.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fill.isFinishing());
        fill.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fill.isFinishing());
    }
}

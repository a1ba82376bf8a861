/*
 * Plays the scramble game through Robolectric: the menu and level screens start GameActivity with
 * a "mode" extra, and words are spelled by simulating drags of letter tiles onto the answer view.
 * A create listener records every MediaPlayer the game makes, so tests can check which sounds
 * start and which are released. The helpers build on each other: tiles finds the visible letters,
 * drag drops one, spell picks tiles letter by letter, and answerRight spells the static
 * currentWord and submits. The intent from next carries the flow into the following screen, ending
 * in PreStats.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talsara.wordsdaily.Activity.GameActivity;
import com.talsara.wordsdaily.Activity.LevelActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.MenuActivity;
import com.talsara.wordsdaily.Activity.PreStatsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.android.controller.ActivityController;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The scramble game: Menu, Level, a round of ten words in modes 0 and 1, PreStats. */
@RunWith(RobolectricTestRunner.class)
public class ScrambleGameTest {

    /** Every MediaPlayer the game makes, in order. */
    static final List<MediaPlayer> players = new ArrayList<>();

    /**
     * The player list is static and so outlives each test; it is cleared first so that sizes and
     * indices count only this test's players.
     */
    @Before
    public void trackSounds() {
        players.clear();
        // Every source gets a 200 ms duration and no preparation delay, so the shadow players can
        // be prepared and started without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Appends each new player in creation order, which lets
        // eachSubmitReleasesTheClipThatDoesNotPlay pick a player by index.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * True as soon as one recorded player is in the STARTED state; false for an empty list.
     */
    static boolean anySoundStarted() {
        for (MediaPlayer player : players) {
            if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Advances the main looper clock by the given seconds and runs every tick scheduled in that
     * time, including the game's countdown.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Checks the six letter views in a fixed order and keeps the visible ones; a dragged tile is
     * hidden, so the count drops by one per drag, e.g. 5 to 4.
     */
    static List<TextView> tiles(GameActivity game) {
        List<TextView> all = new ArrayList<>();
        for (TextView tile : new TextView[]{game.firstLetterView, game.secondLetterView, game.thirdLetterView,
                game.fourthLetterView, game.fifthLetterView, game.sixthLetterView}) {
            if (tile.getVisibility() == View.VISIBLE) {
                all.add(tile);
            }
        }
        return all;
    }

    /** Touches the tile (its drag starts) and drops it on the answer box. */
    static void drag(GameActivity game, TextView tile) {
        // The down event must be consumed, because it is what starts the tile's drag in the game's
        // touch handling.
        long now = SystemClock.uptimeMillis();
        assertTrue(tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        // DragEvent has no public constructor, so it is made by reflection with action DROP and
        // the tile as local state, which lets the answer view's drag handling tell which tile was
        // dropped.
        DragEvent drop = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(drop, "mAction", DragEvent.ACTION_DROP);
        ReflectionHelpers.setField(drop, "mLocalState", tile);
        // Dropping on the answer view adds the tile's letter to the answer.
        game.answerView.dispatchDragEvent(drop);
    }

    /** Drags the visible tiles into the answer so that they spell word. */
    static void spell(GameActivity game, String word) {
        // For each letter, the first visible tile with that letter is dragged, and break stops at
        // one tile. A repeated letter uses the next matching tile, because the dragged one is now
        // hidden.
        for (char letter : word.toCharArray()) {
            for (TextView tile : tiles(game)) {
                if (tile.getText().toString().equals(String.valueOf(letter))) {
                    drag(game, tile);
                    break;
                }
            }
        }
        assertEquals(word, game.answerView.getText().toString());
    }

    static void answerRight(GameActivity game) {
        // currentWord is static, so the answer is read straight off the class.
        spell(game, GameActivity.currentWord);
        game.submitButton.performClick();
    }

    /**
     * Checks which activity was started next and returns its intent, so the test can build that
     * screen from it.
     */
    static Intent next(android.app.Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the given text exactly;
     * null if there is none.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void beginnerRoundOfFourLetterWordsEndsInPreStats() {
        // The levels button on a menu started without extras opens the game in mode "0".
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.levelsButton.performClick();
        Intent gameIntent = next(menu, GameActivity.class);
        assertEquals("0", gameIntent.getStringExtra("mode"));
        GameActivity game = Robolectric.buildActivity(GameActivity.class, gameIntent).setup().get();

        // Mode 0 starts at question 1 of 10 with four attempts and four-letter words.
        assertEquals("Question 1/10", game.questionText.getText().toString());
        assertEquals("Attempts left: 4", game.attemptsText.getText().toString());
        assertEquals(4, tiles(game).size());
        String first = GameActivity.currentWord;
        assertEquals(4, first.length());

        // The right word: sound, vibration, a point and the next word.
        spell(game, first);
        assertEquals(4, players.size()); // one tap sound per tile
        // The correct answer is submitted with the word still spelled in the answer.
        game.submitButton.performClick();
        assertTrue(anySoundStarted());
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        // A right answer vibrates for 200 ms.
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        // totalAnswers counts only right answers.
        assertEquals(1, game.totalAnswers);
        assertEquals("Question 2/10", game.questionText.getText().toString());
        assertNotEquals(first, GameActivity.currentWord);
        // The next word starts with an empty answer and a fresh set of four tiles.
        assertEquals("", game.answerView.getText().toString());
        assertEquals(4, tiles(game).size());

        // A wrong word (the tiles as shown) costs an attempt and lays the letters out again.
        String second = GameActivity.currentWord;
        // Dragging the tiles in the order shown spells the scramble as shown.
        for (TextView tile : tiles(game)) {
            drag(game, tile);
        }
        game.submitButton.performClick();
        // A wrong answer takes one attempt, 4 to 3, while the word stays the same.
        assertEquals("Attempts left: 3", game.attemptsText.getText().toString());
        assertEquals(1, game.totalAnswers);
        assertEquals(second, GameActivity.currentWord);
        assertEquals(4, tiles(game).size());

        // The 60-second countdown moves on to the next word.
        idle(30);
        // Halfway through the 60 seconds the header shows the time left and the question has not
        // moved.
        assertTrue(game.headerText.getText().toString().startsWith("Time Remaining : 00:"));
        assertEquals("Question 2/10", game.questionText.getText().toString());
        // Thirty-one more seconds take the total past 60, so the word changes and the attempts go
        // back to four.
        idle(31);
        assertEquals("Question 3/10", game.questionText.getText().toString());
        assertEquals("Attempts left: 4", game.attemptsText.getText().toString());

        // Six more right (7 in all), then skip the last two.
        for (int question = 3; question <= 8; question++) {
            // Questions 3 to 8 are six right answers; with question 1 that makes 7.
            answerRight(game);
        }
        // The help button skips a word: 9 goes to 10, and skipping on 10 ends the round.
        game.helpButton.performClick();
        assertEquals("Question 10/10", game.questionText.getText().toString());
        game.helpButton.performClick();

        Intent statsIntent = next(game, PreStatsActivity.class);
        // The round result passes to PreStats as the totalAnswers extra.
        assertEquals(7, statsIntent.getIntExtra("totalAnswers", -1));
        PreStatsActivity stats = Robolectric.buildActivity(PreStatsActivity.class, statsIntent).setup().get();
        // The count is shown with a leading space, and 7 of 10 is graded B+ here.
        assertEquals(" 7", ((TextView) stats.findViewById(R.id.txt_answered)).getText().toString());
        assertEquals("B+", ((TextView) stats.findViewById(R.id.txt_grade)).getText().toString());
        // Back on the stats screen opens the menu.
        stats.onBackPressed();
        next(stats, MenuActivity.class);
    }

    @Test
    public void intermediateRoundOfFiveLetterWordsFromTheLevelScreen() {
        // The intermediate button opens the menu, and its intent carries the mode on to the game.
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class).setup().get();
        level.intermediateButton.performClick();
        Intent menuIntent = next(level, MenuActivity.class);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, menuIntent).setup().get();
        menu.levelsButton.performClick();
        Intent gameIntent = next(menu, GameActivity.class);
        // Intermediate is mode "1".
        assertEquals("1", gameIntent.getStringExtra("mode"));
        GameActivity game = Robolectric.buildActivity(GameActivity.class, gameIntent).setup().get();

        // Mode 1 gives three attempts and five-letter words.
        assertEquals("Attempts left: 3", game.attemptsText.getText().toString());
        assertEquals(5, tiles(game).size());
        assertEquals(5, GameActivity.currentWord.length());

        // The answer icon shows the word.
        game.findViewById(R.id.exitButton).performClick();
        AlertDialog answer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(answer.isShowing());
        assertTrue(findText(answer.getWindow().getDecorView(), GameActivity.currentWord) != null);
        answer.dismiss();

        // Reset lays the dragged letters out again.
        drag(game, tiles(game).get(0));
        // One dragged tile leaves four visible.
        assertEquals(4, tiles(game).size());
        // skipButton works as reset in this test: all five tiles come back and the answer is
        // emptied.
        game.skipButton.performClick();
        assertEquals(5, tiles(game).size());
        assertEquals("", game.answerView.getText().toString());

        // Three wrong words use up the attempts; the next submit gives the word up.
        for (int attempt = 2; attempt >= 0; attempt--) {
            // Each submit sends an empty answer, which is wrong, so attempts go 3, 2, 1, 0.
            game.submitButton.performClick();
            assertEquals("Attempts left: " + attempt, game.attemptsText.getText().toString());
        }
        // With no attempts left this submit gives the word up; the question label changes only
        // after a delay, so it still reads 1 until idle(1) runs.
        game.submitButton.performClick();
        assertEquals("Question 1/10", game.questionText.getText().toString());
        idle(1);
        assertEquals("Question 2/10", game.questionText.getText().toString());

        // Nine right answers, questions 2 to 10, are graded A+.
        for (int question = 2; question <= 10; question++) {
            answerRight(game);
        }
        Intent statsIntent = next(game, PreStatsActivity.class);
        // The mode is carried on to the stats screen.
        assertEquals("1", statsIntent.getStringExtra("mode"));
        PreStatsActivity stats = Robolectric.buildActivity(PreStatsActivity.class, statsIntent).setup().get();
        assertEquals("A+", ((TextView) stats.findViewById(R.id.txt_grade)).getText().toString());
    }

    @Test
    public void eachSubmitReleasesTheClipThatDoesNotPlay() {
        // Builds the game directly in mode 0, skipping the menu.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("mode", "0")).setup().get();
        spell(game, GameActivity.currentWord);
        // The count before submit; each submit makes two players, at indices made and made + 1.
        int made = players.size();
        game.submitButton.performClick(); // right: the "correct" clip plays
        // On a right answer the first new player plays and the second is released (END).
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(made)).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(made + 1)).getState());

        made = players.size();
        // The answer was emptied after the right answer, so this submit is wrong; the order is the
        // same, but now only the second player plays.
        game.submitButton.performClick(); // empty answer, wrong: the "wrong" clip plays
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(made)).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(made + 1)).getState());
    }

    @Test
    public void backAsksBeforeLeavingTheGameAndMenuBackGoesHome() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("mode", "0")).setup().get();
        // Back does not leave the game; it shows a confirmation first.
        game.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The negative button keeps the game open; idle(0) runs the work the click posted before
        // the check.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(game.isFinishing());
        game.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button finishes the game.
        idle(0);
        assertTrue(game.isFinishing());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The start button opens the level screen, passing mode "0".
        menu.startButton.performClick();
        assertEquals("0", next(menu, LevelActivity.class).getStringExtra("mode"));
        // Back on the menu opens the home screen.
        menu.onBackPressed();
        next(menu, MainPageActivity.class);
    }

    @Test
    public void theCountdownStopsWhenTheGameScreenIsDestroyed() {
        ActivityController<GameActivity> screen = Robolectric.buildActivity(GameActivity.class,
                new Intent().putExtra("mode", "0")).setup();
        // Three seconds of countdown have passed, so timeLeft has moved.
        idle(3);
        // timeLeft is static, so it can still be read after the screen is gone.
        int left = GameActivity.timeLeft;
        screen.pause().stop().destroy();
        idle(5);
        // Five more seconds change nothing, so the countdown stopped when the screen was
        // destroyed.
        assertEquals(left, GameActivity.timeLeft);
    }
}

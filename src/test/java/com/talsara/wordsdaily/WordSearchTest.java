/*
 * Tests the word-search game, from the main menu through a round on the letter board to game over
 * and settings. The helpers read back what the game saved in the app's SQLite database, using the
 * helper from the app component. lastRound() takes the newest game_round row, so it must run after
 * play() has built the round. line() then finds each hidden word on the saved grid, and drag()
 * sends the touch events for it to the LetterBoard. The tests compare the screen with the saved
 * rows: found count, struck-through words, answer lines, colours, and duration.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.custom.LetterBoard;
import com.talsara.wordsdaily.features.gameover.GameOverActivity;
import com.talsara.wordsdaily.features.gameplay.GamePlayActivity;
import com.talsara.wordsdaily.features.mainmenu.MainMenuActivity;
import com.talsara.wordsdaily.features.settings.SettingsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import webservice.LocalService;

/** The word-search game: main menu, a round on the letter board, its saved state, game over, settings. */
@RunWith(RobolectricTestRunner.class)
public class WordSearchTest {

    /** A saved round as the app wrote it: its id, letters and hidden words. */
    static final class Round {
        /**
         * The round's _id, which the used_words rows refer to.
         */
        int id;
        /**
         * Letters as grid[row][col], rebuilt from the saved string.
         */
        char[][] grid;
        /**
         * The word_id values of the round, used directly as the word text.
         */
        final List<String> words = new ArrayList<>();
    }

    /**
     * Takes the SQLiteOpenHelper from the app component's provider and opens it for reading. The
     * raw Provider cast lets get() return an Object that is then cast.
     */
    static SQLiteDatabase db() {
        WordSearchApp app = (WordSearchApp) RuntimeEnvironment.getApplication();
        return ((SQLiteOpenHelper) ((Provider) app.component.dbHelperProvider).get()).getReadableDatabase();
    }

    static Round lastRound() {
        Round round = new Round();
        // Newest round by descending _id. An empty table leaves moveToFirst false, and the getInt
        // call after it then throws.
        try (Cursor c = db().rawQuery("SELECT _id, grid_row_count, grid_col_count, grid_data FROM game_round ORDER BY _id DESC LIMIT 1", null)) {
            c.moveToFirst();
            round.id = c.getInt(0);
            round.grid = new char[c.getInt(1)][c.getInt(2)];
            for (int r = 0; r < round.grid.length; r++) {
                // grid_data holds the rows end to end. Row r is the characters from r*cols up to
                // (r+1)*cols; for example, row 2 of a 6×6 grid is indices 12 to 18.
                c.getString(3).getChars(r * round.grid[r].length, (r + 1) * round.grid[r].length, round.grid[r], 0);
            }
        }
        try (Cursor c = db().rawQuery("SELECT word_id FROM used_words WHERE game_round_id = ?", new String[]{String.valueOf(round.id)})) {
            while (c.moveToNext()) round.words.add(c.getString(0));
        }
        return round;
    }

    /** The saved answer line and colour of a word of the round, or null while it is not found. */
    static String[] saved(Round round, String word) {
        // Expects a used_words row to exist for the word. A null answer_line_data means the word
        // has not been found yet.
        try (Cursor c = db().rawQuery("SELECT answer_line_data, line_color FROM used_words WHERE game_round_id = ? AND word_id = ?",
                new String[]{String.valueOf(round.id), word})) {
            c.moveToFirst();
            // Returns the line as stored, as text, with the colour as an integer in text form.
            return c.isNull(0) ? null : new String[]{c.getString(0), c.getString(1)};
        }
    }

    /**
     * The seconds the game saved for the round.
     */
    static int savedDuration(Round round) {
        try (Cursor c = db().rawQuery("SELECT duration FROM game_round WHERE _id = ?", new String[]{String.valueOf(round.id)})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** {startRow, startCol, endRow, endCol} of the word on the grid, or null. */
    static int[] line(char[][] g, String w) {
        // Tries every start cell in each of eight directions. The while guard skips the (0,0)
        // step, so a cell is never compared with itself repeatedly.
        for (int r = 0; r < g.length; r++) {
            for (int c = 0; c < g[0].length; c++) {
                for (int dr = -1; dr <= 1; dr++) {
                    for (int dc = -1; dc <= 1; dc++) {
                        int k = 0;
                        // k counts the matching letters from the start cell. The loop stops at the
                        // grid edge or at the first letter that differs.
                        while ((dr != 0 || dc != 0) && k < w.length()) {
                            int rr = r + dr * k, cc = c + dc * k;
                            if (rr < 0 || cc < 0 || rr >= g.length || cc >= g[0].length || g[rr][cc] != w.charAt(k)) break;
                            k++;
                        }
                        // When all letters match, the end cell is start + direction × (length −
                        // 1). For example, "CAT" at (0,1) going right gives {0,1,0,3}.
                        if (k == w.length()) return new int[]{r, c, r + dr * (k - 1), c + dc * (k - 1)};
                    }
                }
            }
        }
        return null;
    }

    static GamePlayActivity play(Intent intent) throws Exception {
        GamePlayActivity a = Robolectric.buildActivity(GamePlayActivity.class, intent).setup().get();
        // Polls until the loading view is hidden, which marks the end of grid generation.
        LocalService.waitUntil(() -> a.findViewById(R.id.loading).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // BoardRescaler, then layout
        return a;
    }

    static GamePlayActivity play(int size) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePlayActivity.class);
        // Row and column extras use the activity's class name as a prefix. Both are set to the
        // same size, so the board is square.
        intent.putExtra("com.talsara.wordsdaily.features.gameplay.GamePlayActivity.ROW", size);
        intent.putExtra("com.talsara.wordsdaily.features.gameplay.GamePlayActivity.COL", size);
        return play(intent);
    }

    /** The user's drag on the board from one cell to another. */
    static void drag(GamePlayActivity a, int r0, int c0, int r1, int c1) {
        LetterBoard board = a.findViewById(R.id.letter_board);
        long t = SystemClock.uptimeMillis();
        // Cell centres come from the board's letterGrid, so the touch lands on the exact cells
        // whatever the board's scale.
        float x0 = board.letterGrid.getCenterX(c0), y0 = board.letterGrid.getCenterY(r0);
        float x1 = board.letterGrid.getCenterX(c1), y1 = board.letterGrid.getCenterY(r1);
        // A single move jumps from the start cell to the end cell, without passing through the
        // cells between them.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
        // Runs anything the up event posted, so the caller's checks see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(GamePlayActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The word's entry in the list under the board. */
    static TextView wordView(GamePlayActivity a, String word) {
        // Searches the list under the board. Every child must be a TextView, and null is returned
        // when no child shows the word.
        ViewGroup list = a.findViewById(R.id.flow_layout);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(word)) return (TextView) list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void homeTileOpensTheMenuAndNewGameMakesABoardOfTheChosenSizeHoldingEveryWord() throws Exception {
        Intent menuIntent;
        // The service is open only for the main page. try-with-resources closes it before the menu
        // and the game are started.
        try (LocalService service = LocalService.start()) {
            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            home.findViewById(R.id.quotes_layout).performClick();
            menuIntent = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(MainMenuActivity.class.getName(), menuIntent.getComponent().getClassName());
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, menuIntent).setup().get();
        ((Spinner) menu.findViewById(R.id.grid_size_spn)).setSelection(2);
        // The size is read from the same array at index 2, so the test holds whatever values the
        // array holds.
        int size = menu.getResources().getIntArray(R.array.game_round_gridvals)[2];
        menu.findViewById(R.id.new_game).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(GamePlayActivity.class.getName(), next.getComponent().getClassName());

        GamePlayActivity a = play(next);
        // The loading text keeps its message after it is hidden.
        assertEquals("Generating " + size + "x" + size + " grid", text(a, R.id.loading_text));
        Round round = lastRound();
        assertEquals(size, round.grid.length);
        assertEquals(size, round.grid[0].length);
        assertFalse(round.words.isEmpty());
        // Every saved word must both lie on the grid and appear in the list.
        for (String w : round.words) {
            assertNotNull(w + " is on the board", line(round.grid, w));
            assertNotNull(w + " is listed", wordView(a, w));
        }
        assertEquals(String.valueOf(round.words.size()), text(a, R.id.words_count));
        assertEquals("0", text(a, R.id.answered_text_count));

        // the timer runs and its seconds are saved with the round
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds of idling leave 5 seconds saved for the round.
        assertEquals(5, savedDuration(round));
        assertEquals("00:04", text(a, R.id.text_duration)); // the tick shows the count before it is raised
    }

    @Test
    public void selectedWordsAreMarkedAndSavedAndTheLastOneOpensGameOver() throws Exception {
        GamePlayActivity a = play(6);
        Round round = lastRound();
        LetterBoard board = a.findViewById(R.id.letter_board);

        // fit board is on by default: the small board is scaled up to the screen's width
        int screen = a.getResources().getDisplayMetrics().widthPixels;
        // The board must be no wider than the screen and at most 6 pixels narrower.
        assertTrue(board.getWidth() + " fits " + screen, board.getWidth() <= screen && board.getWidth() > screen - 6);

        drag(a, 0, 0, 0, 1); // two letters: no word is that short
        assertEquals("0", text(a, R.id.answered_text_count));
        assertTrue(board.streakView.streaks.isEmpty());
        // The short drag saved no line for any word.
        for (String w : round.words) assertNull(saved(round, w));

        // Even-indexed words are dragged start to end and odd ones end to start; with reverse
        // matching on by default, both kinds count. The last word is checked only through the
        // game-over screen.
        for (int i = 0; i < round.words.size(); i++) {
            String w = round.words.get(i);
            int[] p = line(round.grid, w);
            if (i % 2 == 0) drag(a, p[0], p[1], p[2], p[3]); else drag(a, p[2], p[3], p[0], p[1]); // odd ones back to front
            if (i == round.words.size() - 1) break;
            assertEquals(String.valueOf(i + 1), text(a, R.id.answered_text_count));
            assertEquals(i + 1, board.streakView.streaks.size());
            TextView view = wordView(a, w);
            assertTrue((view.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            String[] s = saved(round, w);
            // The answer line is saved in drag order as "row,col,row,col". For example, p =
            // {0,0,0,3} dragged in reverse is saved as "0,3,0,0".
            assertEquals(i % 2 == 0 ? p[0] + "," + p[1] + "," + p[2] + "," + p[3] : p[2] + "," + p[3] + "," + p[0] + "," + p[1], s[0]);
            // The saved colour equals the background colour of the struck-through word in the
            // list.
            assertEquals(((ColorDrawable) view.getBackground()).getColor(), Integer.parseInt(s[1]));
        }

        Intent over = shadowOf(a).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), over.getComponent().getClassName());
        // The extra's key is the game-over class name, and its value is the round id; -1 marks a
        // missing extra.
        assertEquals(round.id, over.getIntExtra("com.talsara.wordsdaily.features.gameover.GameOverActivity", -1));
        assertTrue(a.isFinishing());
        for (String w : round.words) assertNotNull(saved(round, w));

        GameOverActivity result = Robolectric.buildActivity(GameOverActivity.class, over).setup().get();
        int n = round.words.size();
        assertEquals(n + " / " + n, result.wordsText.getText().toString());
        // Expected as "00:" plus a two-digit second count, which holds only for rounds shorter
        // than a minute.
        assertEquals(String.format("00:%02d", savedDuration(round)), result.durationText.getText().toString());
    }

    /** A word as long as the board's side fits from its first cell to its last; a crowded board may
     *  leave the round's ones out, so a few rounds on the smallest board are played until one holds one. */
    @Test
    public void wordsAsLongAsTheBoardsSideArePlaced() throws Exception {
        int longest = 0;
        // Plays up to ten rounds on the 6×6 board and stops as soon as a six-letter word has been
        // seen. Every word of each round must still be on its grid.
        for (int n = 0; n < 10 && longest < 6; n++) {
            play(6);
            Round round = lastRound();
            for (String w : round.words) {
                assertNotNull(w + " is on the board", line(round.grid, w));
                longest = Math.max(longest, w.length());
            }
        }
        assertEquals(6, longest);
    }

    @Test
    public void settingsChangeWhatTheBoardDoes() throws Exception {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.settings).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // List positions 0, 1 and 2 are assumed to be these three preferences, in this order.
        String[] keys = {settings.PrefKeys.KEY_FIT_BOARD, settings.PrefKeys.KEY_GRAYSCALE, prefs.ApplicationModule.REVERSE_MATCHING};
        // The defaults: fit board on, grayscale off, reverse matching on.
        boolean[] before = {true, false, true};
        for (int i = 0; i < keys.length; i++) {
            CheckBoxPreference p = (CheckBoxPreference) screen.findPreference(keys[i]);
            assertEquals(before[i], p.isChecked());
            // Each click flips the stored boolean, which is read back with the old value as the
            // fallback.
            screen.getListView().performItemClick(null, i, i);
            assertEquals(!before[i], p.getSharedPreferences().getBoolean(keys[i], before[i]));
        }

        GamePlayActivity a = play(6);
        Round round = lastRound();
        LetterBoard board = a.findViewById(R.id.letter_board);
        // Each of the 6 cells keeps 40 dp rounded to pixels, for example 240 pixels at density 1.
        assertEquals(6 * Math.round(40 * a.getResources().getDisplayMetrics().density), board.getWidth()); // not fitted: cells keep their 40dp

        String w = round.words.get(0);
        int[] p = line(round.grid, w);
        drag(a, p[2], p[3], p[0], p[1]); // back to front, reverse matching off
        // With reverse matching off, the reversed drag finds nothing and saves nothing.
        assertEquals("0", text(a, R.id.answered_text_count));
        assertTrue(board.streakView.streaks.isEmpty());
        assertNull(saved(round, w));

        drag(a, p[0], p[1], p[2], p[3]);
        assertEquals("1", text(a, R.id.answered_text_count));
        // With grayscale on, a found word gets the gray colour both on screen and in its saved
        // row.
        int gray = a.getColor(R.color.gray);
        assertEquals(gray, ((ColorDrawable) wordView(a, w).getBackground()).getColor());
        assertEquals(String.valueOf(gray), saved(round, w)[1]);
    }

    @Test
    public void backAsksToConfirm() throws Exception {
        GamePlayActivity a = play(6);
        a.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the dialog and leaves the game running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}

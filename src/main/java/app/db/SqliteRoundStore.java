/*
 * Loads one round with two queries on the readable database that share one id argument. The
 * game_round row becomes a BoardState, and each used_words row with that game_round_id becomes a
 * WordTile appended to usedWords. An unknown id returns null before the second query runs.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.common.CharGrid;
import app.model.AnswerLine;
import app.model.BoardState;
import app.model.WordTile;
import app.repository.RoundStore;

/**
 * Rounds in the word-search database. The board generator, the timer and the answer check write
 * through helper directly; this class reads rounds back.
 */
public final class SqliteRoundStore implements RoundStore {
    public final SQLiteOpenHelper helper;

    public SqliteRoundStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public BoardState getRound(int id) {
        SQLiteDatabase db = helper.getReadableDatabase();
        String[] args = new String[]{String.valueOf(id)};
        Cursor round = db.query("game_round",
                new String[]{"_id", "duration", "grid_row_count", "grid_col_count", "grid_data"},
                "_id=?", args, null, null, null);
        BoardState state;
        try {
            if (!round.moveToFirst()) {
                // The finally block still closes the cursor on this early return.
                return null;
            }
            state = new BoardState();
            state.id = round.getInt(0);
            state.duration = round.getInt(1);
            // Column count (index 3) comes first because CharGrid takes columns before rows; with
            // 10 rows and 12 columns, grid_data must hold at least 120 characters.
            state.grid = new CharGrid(round.getInt(3), round.getInt(2), round.getString(4));
        } finally {
            round.close();
        }
        Cursor words = db.query("used_words",
                new String[]{"_id", "word_id", "mystery", "reveal_count", "answer_line_data", "line_color"},
                "game_round_id=?", args, null, null, "_id");
        try {
            while (words.moveToNext()) {
                WordTile tile = new WordTile();
                tile.id = words.getInt(0);
                tile.word = words.getString(1);
                // Only the exact text "true" sets mystery; null or any other text gives false.
                tile.mystery = "true".equals(words.getString(2));
                tile.revealCount = words.getInt(3);
                // A word has an answer line only once it has been found.
                if (!words.isNull(4)) {
                    tile.answerLine = AnswerLine.parse(words.getString(4), words.getInt(5));
                    tile.isAnswered = true;
                }
                state.usedWords.add(tile);
            }
        } finally {
            words.close();
        }
        return state;
    }
}

/*
 * Builds the schema that SqliteRoundStore reads from. SQLiteOpenHelper calls onCreate the first
 * time the file is opened and onUpgrade when DATABASE_VERSION is higher than the stored version.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The word-search database: game_round holds a round (its letters and seconds played) and
 * used_words the words hidden in it, with the answer line once a word is found.
 */
public final class GameDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "word_search.db";
    /**
     * Raising this number makes the next open run onUpgrade, which deletes every saved round.
     */
    public static final int DATABASE_VERSION = 1;

    public GameDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE game_round ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, "
                + "duration INTEGER NOT NULL DEFAULT 0, "
                + "grid_row_count INTEGER NOT NULL, "
                + "grid_col_count INTEGER NOT NULL, "
                + "grid_data TEXT NOT NULL)");
        // Rows link to game_round only through game_round_id, with no foreign key declared, so
        // SQLite does not delete a round's words along with the round.
        db.execSQL("CREATE TABLE used_words ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "game_round_id INTEGER NOT NULL, "
                + "word_id TEXT NOT NULL, "
                + "mystery TEXT, "
                + "reveal_count INTEGER, "
                + "answer_line_data TEXT, "
                + "line_color INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping both tables loses every round and its words; onCreate then rebuilds them empty.
        db.execSQL("DROP TABLE IF EXISTS used_words");
        db.execSQL("DROP TABLE IF EXISTS game_round");
        onCreate(db);
    }
}

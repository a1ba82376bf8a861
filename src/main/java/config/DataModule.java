package config;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import app.assets.AssetWordSource;
import app.db.GameDbHelper;
import app.db.SqliteRoundStore;
import app.repository.RoundStore;
import app.repository.WordSource;

/**
 * The word-search data module: the database helper, the round store on it and the word list.
 * The constructor's number is not read.
 */
public final class DataModule {
    public final int kind;

    public DataModule(int kind) {
        this.kind = kind;
    }

    public SQLiteOpenHelper provideDbHelper(Context context) {
        return new GameDbHelper(context);
    }

    public RoundStore provideRoundStore(SQLiteOpenHelper helper) {
        return new SqliteRoundStore(helper);
    }

    public WordSource provideWordSource(Context context) {
        return new AssetWordSource(context.getAssets());
    }
}

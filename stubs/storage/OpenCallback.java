/**
 * Stand-in for androidx.sqlite's {@code SupportSQLiteOpenHelper.Callback}: the schema version and
 * what to do when the database is created or upgraded.
 */
package storage;

import android.database.sqlite.SQLiteDatabase;

public abstract class OpenCallback {
    public final int version;

    public OpenCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}

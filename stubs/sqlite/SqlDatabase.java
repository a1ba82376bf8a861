/** Stand-in for androidx.sqlite's {@code SupportSQLiteDatabase}: a thin wrapper over a platform database. */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqlDatabase {
    public final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }
}

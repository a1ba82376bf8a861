/**
 * Stand-in for androidx.sqlite's {@code FrameworkSQLiteOpenHelper}: a platform SQLiteOpenHelper
 * that hands creation and upgrades to the callback. With noBackupDirectory the file is placed in
 * the app's no-backup directory.
 */
package framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import database.OpenHelper;
import storage.OpenCallback;

public final class FrameworkOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    public final OpenCallback callback;

    public FrameworkOpenHelper(Context context, String name, OpenCallback callback, boolean noBackupDirectory) {
        super(context, fileName(context, name, noBackupDirectory), null, callback.version);
        this.callback = callback;
    }

    private static String fileName(Context context, String name, boolean noBackupDirectory) {
        if (name == null || !noBackupDirectory) {
            return name;
        }
        return new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}

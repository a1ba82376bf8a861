/**
 * Stand-in for androidx.sqlite's {@code SupportSQLiteOpenHelper.Configuration} (not available
 * here): context, database name, open callback and whether the file lives in the no-backup
 * directory.
 */
package database;

import android.content.Context;

import storage.OpenCallback;

public final class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean noBackupDirectory;

    public OpenHelperConfiguration(Context context, String name, OpenCallback callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
    }
}

/**
 * Stand-in for androidx.sqlite's {@code SupportSQLiteOpenHelper.Configuration} (not available
 * here): context, database name, open callback and whether the file lives in the no-backup
 * directory. Not the app's ad callback of the same simple name.
 */
package common;

import android.content.Context;

import storage.OpenCallback;

public final class NounTextHolder {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean noBackupDirectory;

    public NounTextHolder(Context context, String name, OpenCallback callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
    }
}

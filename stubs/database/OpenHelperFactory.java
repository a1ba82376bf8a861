/** Stand-in for androidx.sqlite's {@code SupportSQLiteOpenHelper.Factory}. */
package database;

public interface OpenHelperFactory {
    OpenHelper createOpenHelper(OpenHelperConfiguration config);
}

/** Stand-in for androidx.sqlite's {@code SupportSQLiteOpenHelper}: opens one database. */
package database;

public interface OpenHelper {
}

/** Stand-in for androidx.sqlite's {@code SupportSQLiteOpenHelper.Factory}. */
package database;

import common.NounTextHolder;

public interface OpenHelperFactory {
    OpenHelper createOpenHelper(NounTextHolder config);
}

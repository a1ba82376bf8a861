/*
 * Each get() asks helperProvider for a helper, casts it to SQLiteOpenHelper and wraps it in a new
 * SqliteRoundStore. Whether stores share one helper depends on what helperProvider returns.
 */
package factories;

import android.database.sqlite.SQLiteOpenHelper;

import config.DataModule;

import javax.inject.Provider;

/**
 * Provides the round store, on the database helper that helperProvider gives.
 */
public final class RoundStoreFactory implements Provider {
    public final DataModule module;
    public final Provider helperProvider;

    public RoundStoreFactory(DataModule module, Provider helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        return module.provideRoundStore((SQLiteOpenHelper) helperProvider.get());
    }
}

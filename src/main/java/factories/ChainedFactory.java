package factories;

import android.database.sqlite.SQLiteOpenHelper;

import config.AppModule;

import javax.inject.Provider;

/**
 * Provides the round store, on the database helper that helperProvider gives.
 */
public final class ChainedFactory implements Provider {
    public final AppModule module;
    public final Provider helperProvider;

    public ChainedFactory(AppModule module, Provider helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        return module.provideRoundStore((SQLiteOpenHelper) helperProvider.get());
    }
}

/*
 * Each get() builds a new database helper through the data module, on the Context that
 * applicationProvider returns; nothing is cached here, so two calls give two separate helpers.
 */
package factories;

import android.content.Context;

import config.DataModule;

import javax.inject.Provider;

/**
 * Provides the word-search database helper.
 */
public final class DbHelperFactory implements Provider {
    public final DataModule module;
    public final Provider applicationProvider;

    public DbHelperFactory(DataModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return module.provideDbHelper((Context) applicationProvider.get());
    }
}

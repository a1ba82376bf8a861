package modules;

import android.content.Context;

import config.AppModule;

import javax.inject.Provider;

/**
 * Provides the word-search database helper.
 */
public final class ModuleFactory implements Provider {
    public final AppModule module;
    public final Provider applicationProvider;

    public ModuleFactory(AppModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return module.provideDbHelper((Context) applicationProvider.get());
    }
}

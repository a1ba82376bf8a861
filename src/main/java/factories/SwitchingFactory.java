package factories;

import android.content.Context;

import config.DataModule;

import javax.inject.Provider;

/**
 * kind 0: the preferences, made by the application module (prefs.ApplicationModule); any other kind: the
 * word list, made by the data module (config.DataModule).
 */
public final class SwitchingFactory implements Provider {
    public final Object module;
    public final Provider applicationProvider;
    public final int kind;

    public SwitchingFactory(Object module, Provider applicationProvider, int kind) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = (Context) applicationProvider.get();
        switch (kind) {
            case 0:
                return ((prefs.ApplicationModule) module).providePreferences(context);
            default:
                return ((DataModule) module).provideWordSource(context);
        }
    }
}

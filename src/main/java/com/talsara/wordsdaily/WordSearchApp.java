/*
 * Builds the app's dependency graph by hand when the process starts, and keeps it in component for
 * other code to reach. Each factory is wrapped in DoubleCheck.provider, so it runs at most once,
 * on the first get, and later gets return that same object. Providers are created in dependency
 * order: the application provider first, then preferences, the database helper, the round store
 * that needs the helper, the word source, and last the view-model factory, which needs both the
 * round store and the word source.
 */
package com.talsara.wordsdaily;

import factories.ViewModelFactoryProvider;

import factories.DbHelperFactory;

import app.listeners.ActionDispatcher;

import components.AppComponent;

import config.DataModule;

import prefs.ApplicationModule;

import factories.RoundStoreFactory;
import factories.SwitchingFactory;

import android.app.Application;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public class WordSearchApp extends Application {

    public AppComponent component;

    @Override
    public final void onCreate() {
        super.onCreate();
        // The module is given this application right after construction, before any provider that
        // holds the module is created.
        ApplicationModule applicationModule = new ApplicationModule(2, false);
        applicationModule.application = this;
        DataModule dataModule = new DataModule(7);
        AppComponent appComponent = new AppComponent();
        Provider applicationProvider = DoubleCheck.provider(new ActionDispatcher(applicationModule, 11));
        appComponent.applicationProvider = applicationProvider;
        appComponent.preferencesProvider = DoubleCheck.provider(new SwitchingFactory(applicationModule, applicationProvider, 0));
        // dbHelperProvider must exist before roundStoreProvider, because the round store factory
        // wraps it.
        Provider dbHelperProvider = DoubleCheck.provider(new DbHelperFactory(dataModule, applicationProvider));
        appComponent.dbHelperProvider = dbHelperProvider;
        appComponent.roundStoreProvider = DoubleCheck.provider(new RoundStoreFactory(dataModule, dbHelperProvider));
        Provider wordSourceProvider = DoubleCheck.provider(new SwitchingFactory(dataModule, applicationProvider, 1));
        appComponent.wordSourceProvider = wordSourceProvider;
        Provider roundStoreProvider = appComponent.roundStoreProvider;
        appComponent.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider(applicationModule, roundStoreProvider, wordSourceProvider));
        component = appComponent;
    }
}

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
        ApplicationModule prefKeys = new ApplicationModule(2, false);
        prefKeys.application = this;
        DataModule appModule = new DataModule(7);
        AppComponent wordFilter = new AppComponent();
        Provider applicationProvider = DoubleCheck.provider(new ActionDispatcher(prefKeys, 11));
        wordFilter.applicationProvider = applicationProvider;
        wordFilter.preferencesProvider = DoubleCheck.provider(new SwitchingFactory(prefKeys, applicationProvider, 0));
        Provider applicationProviderForModule = (Provider) wordFilter.applicationProvider;
        Provider repositoryProvider = DoubleCheck.provider(new DbHelperFactory(appModule, applicationProviderForModule));
        wordFilter.dbHelperProvider = repositoryProvider;
        wordFilter.roundStoreProvider = DoubleCheck.provider(new RoundStoreFactory(appModule, repositoryProvider));
        Provider applicationProviderForConfig = (Provider) wordFilter.applicationProvider;
        Provider configProvider = DoubleCheck.provider(new SwitchingFactory(appModule, applicationProviderForConfig, 1));
        wordFilter.wordSourceProvider = configProvider;
        Provider repositoryDataProvider = (Provider) wordFilter.roundStoreProvider;
        wordFilter.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider(prefKeys, repositoryDataProvider, configProvider));
        component = wordFilter;
    }
}

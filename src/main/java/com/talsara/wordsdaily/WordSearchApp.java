package com.talsara.wordsdaily;

import details.DetailTextHolder;

import modules.ModuleFactory;

import app.listeners.ActionDispatcher;

import components.WordFilter;

import config.AppModule;

import prefs.PrefKeys;

import factories.ChainedFactory;
import factories.SwitchingFactory;

import android.app.Application;

import inject.Providers;

import javax.inject.Provider;

public class WordSearchApp extends Application {

    public WordFilter component;

    @Override
    public final void onCreate() {
        super.onCreate();
        PrefKeys prefKeys = new PrefKeys(2, false);
        prefKeys.application = this;
        AppModule appModule = new AppModule(7);
        WordFilter wordFilter = new WordFilter();
        Provider applicationProvider = Providers.cached(new ActionDispatcher(prefKeys, 11));
        wordFilter.applicationProvider = applicationProvider;
        wordFilter.preferencesProvider = Providers.cached(new SwitchingFactory(prefKeys, applicationProvider, 0));
        Provider applicationProviderForModule = (Provider) wordFilter.applicationProvider;
        Provider repositoryProvider = Providers.cached(new ModuleFactory(appModule, applicationProviderForModule));
        wordFilter.repositoryProvider = repositoryProvider;
        wordFilter.repositoryDataProvider = Providers.cached(new ChainedFactory(appModule, repositoryProvider));
        Provider applicationProviderForConfig = (Provider) wordFilter.applicationProvider;
        Provider configProvider = Providers.cached(new SwitchingFactory(appModule, applicationProviderForConfig, 1));
        wordFilter.configProvider = configProvider;
        Provider repositoryDataProvider = (Provider) wordFilter.repositoryDataProvider;
        wordFilter.detailTextProvider = Providers.cached(new DetailTextHolder(prefKeys, repositoryDataProvider, configProvider));
        component = wordFilter;
    }
}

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

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public class WordSearchApp extends Application {

    public WordFilter component;

    @Override
    public final void onCreate() {
        super.onCreate();
        PrefKeys prefKeys = new PrefKeys(2, false);
        prefKeys.application = this;
        AppModule appModule = new AppModule(7);
        WordFilter appComponent = new WordFilter();
        Provider applicationProvider = DoubleCheck.provider(new ActionDispatcher(prefKeys, 11));
        appComponent.applicationProvider = applicationProvider;
        appComponent.preferencesProvider = DoubleCheck.provider(new SwitchingFactory(prefKeys, applicationProvider, 0));
        Provider repositoryProvider = DoubleCheck.provider(new ModuleFactory(appModule, applicationProvider));
        appComponent.repositoryProvider = repositoryProvider;
        appComponent.repositoryDataProvider = DoubleCheck.provider(new ChainedFactory(appModule, repositoryProvider));
        Provider configProvider = DoubleCheck.provider(new SwitchingFactory(appModule, applicationProvider, 1));
        appComponent.configProvider = configProvider;
        Provider repositoryDataProvider = appComponent.repositoryDataProvider;
        appComponent.viewModelFactoryProvider = DoubleCheck.provider(new DetailTextHolder(prefKeys, repositoryDataProvider, configProvider));
        component = appComponent;
    }
}

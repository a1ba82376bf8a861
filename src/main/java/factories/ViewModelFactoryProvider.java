/*
 * Each get() pulls a round store and a word list from the two providers, casts them, and has the
 * application module wrap them in a new ViewModelFactory.
 */
package factories;

import app.repository.RoundStore;
import app.repository.WordSource;

import javax.inject.Provider;

import prefs.ApplicationModule;

/**
 * Provides the view-model factory, on the round store and word list the two providers give.
 */
public final class ViewModelFactoryProvider implements Provider {
    public final ApplicationModule module;
    public final Provider roundStoreProvider;
    public final Provider wordSourceProvider;

    public ViewModelFactoryProvider(ApplicationModule module, Provider roundStoreProvider, Provider wordSourceProvider) {
        this.module = module;
        this.roundStoreProvider = roundStoreProvider;
        this.wordSourceProvider = wordSourceProvider;
    }

    @Override
    public Object get() {
        // The round store is fetched before the word list, and either cast throws
        // ClassCastException if its provider yields another type.
        return module.provideViewModelFactory((RoundStore) roundStoreProvider.get(), (WordSource) wordSourceProvider.get());
    }
}

/*
 * ViewModelProvider calls create() with the requested class, and the factory tests it against each
 * known view model in turn; the game model gets the store and word list this factory was built
 * with.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.RoundStore;
import app.repository.WordSource;
import app.wordsearch.GameViewModel;

import menu.MainMenuViewModel;

/**
 * Makes the word-search view models: the main menu's, and the game's on the round store and the
 * word list.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final RoundStore roundStore;
    public final WordSource wordSource;

    public ViewModelFactory(RoundStore roundStore, WordSource wordSource) {
        this.roundStore = roundStore;
        this.wordSource = wordSource;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches any supertype of MainMenuViewModel, so a request for
        // ViewModel.class itself yields a main menu model.
        if (modelClass.isAssignableFrom(MainMenuViewModel.class)) {
            return modelClass.cast(new MainMenuViewModel());
        }
        if (modelClass.isAssignableFrom(GameViewModel.class)) {
            return modelClass.cast(new GameViewModel(roundStore, wordSource));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}

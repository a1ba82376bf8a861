/*
 * Wraps one GameViewModel, which adds it to its timer's listeners.
 */
package app.wordsearch;

public final class ViewModelRef {
    public final GameViewModel viewModel;

    public ViewModelRef(GameViewModel viewModel) {
        this.viewModel = viewModel;
    }

}

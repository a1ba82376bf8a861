package app.wordsearch;

/**
 * A state of the word-search screen: GeneratingState (generating), PlayingState (playing),
 * FinishedState (finished) or ResetState.
 */
public abstract class GameState {
}

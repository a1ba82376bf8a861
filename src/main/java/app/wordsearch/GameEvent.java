package app.wordsearch;

/**
 * A state of the word-search screen: CellSelectedEvent (generating), ResultReadyEvent (playing),
 * SetupEvent (finished) or ResetEvent.
 */
public abstract class GameEvent {
}

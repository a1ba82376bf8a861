package app.wordsearch;

/**
 * Carries no data; the event type alone signals the reset.
 */
public final class ResetEvent extends GameEvent {
}

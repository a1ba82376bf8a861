package app.wordsearch;

/**
 * Carries no data; the state type alone signals the reset.
 */
public final class ResetState extends GameState {
}

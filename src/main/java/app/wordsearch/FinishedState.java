/*
 * A game state that carries the board of a finished round.
 */
package app.wordsearch;

import app.model.BoardState;

public final class FinishedState extends GameState {
    public BoardState board;
}

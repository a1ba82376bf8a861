package app.wordsearch;

import app.model.BoardState;

public final class PlayingState extends GameState {
    /**
     * Fixed at construction; nothing here rejects a null board.
     */
    public final BoardState board;

    public PlayingState(BoardState board) {
        this.board = board;
    }
}

package app.wordsearch;

import app.model.BoardState;

public final class ResultReadyEvent extends GameEvent {
    /**
     * Fixed at construction; nothing here rejects a null result.
     */
    public final BoardState result;

    public ResultReadyEvent(BoardState result) {
        this.result = result;
    }
}

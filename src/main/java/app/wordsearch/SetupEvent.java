package app.wordsearch;

import app.model.BoardState;

public final class SetupEvent extends GameEvent {
    /**
     * Null until assigned; handlers may see it unset.
     */
    public BoardState result;
}

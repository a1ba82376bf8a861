package app.repository;

import app.model.BoardState;

/**
 * Where word-search rounds are kept (game_round with its used_words).
 */
public interface RoundStore {

    /**
     * The round with that id and its words, or null when there is none.
     */
    BoardState getRound(int id);
}

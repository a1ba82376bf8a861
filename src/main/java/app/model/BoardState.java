package app.model;

import app.common.CharGrid;

import java.util.ArrayList;

/**
 * One word-search round: its game_round row id, the seconds played, the letters and the words
 * hidden in them (WordTile).
 */
public final class BoardState {
    public int id;
    public int duration;
    public CharGrid grid;
    public final ArrayList usedWords = new ArrayList();

    public int getAnsweredCount() {
        int count = 0;
        for (Object item : usedWords) {
            if (((WordTile) item).isAnswered) {
                count++;
            }
        }
        return count;
    }
}

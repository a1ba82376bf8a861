package app.model;

import java.util.ArrayList;

/**
 * One level of the word scramble game: the attempts per question and the words it asks.
 */
public final class WordGameSettings {
    public final int attempts;
    public final ArrayList words;

    public WordGameSettings() {
        // No-arg form starts with attempts 128 and a new empty list.
        this(128, new ArrayList());
    }

    public WordGameSettings(int attempts, ArrayList words) {
        this.attempts = attempts;
        this.words = words;
    }

}

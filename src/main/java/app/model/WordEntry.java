package app.model;

/**
 * One word of the assets' word list.
 */
public final class WordEntry {
    public String text;
}

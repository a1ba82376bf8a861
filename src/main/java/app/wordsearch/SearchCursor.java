package app.wordsearch;

/**
 * Mutable position holder; starts at row 0, column 0, not found.
 */
public final class SearchCursor {
    public int row;
    public int column;
    public boolean found;
}

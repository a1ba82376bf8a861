package app.wordsearch;

/**
 * Row and column stay 0 until the sender sets them.
 */
public final class CellSelectedEvent extends GameEvent {
    public int row;
    public int column;
}

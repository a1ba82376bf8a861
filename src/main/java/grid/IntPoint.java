package grid;

/**
 * A cell of the letter board: x is the row and y the column.
 */
public final class IntPoint {
    public int x;
    public int y;

    public IntPoint() {
    }

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}

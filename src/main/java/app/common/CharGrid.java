package app.common;

/**
 * The letters of a board, data[row][column]. toString() writes the rows one after another, which
 * is how a round's grid_data is saved; the text constructor reads it back.
 */
public final class CharGrid {
    public final char[][] data;

    public CharGrid(int columns, int rows) {
        data = new char[rows][columns];
    }

    public CharGrid(int columns, int rows, String text) {
        this(columns, rows);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                data[row][column] = text.charAt(row * columns + column);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (char[] row : data) {
            builder.append(row);
        }
        return builder.toString();
    }
}

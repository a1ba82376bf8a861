/*
 * Holds a char grid for a GridSource, with rows as the outer array and the column count taken from
 * the first row. setGrid notifies observers only when a new non-null array is set.
 */
package app.wordsearch;

import app.grid.GridSource;

public final class GridModel extends GridSource {
    public char[][] grid;

    @Override
    public final int getColumnCount() {
        return grid[0].length;
    }

    @Override
    public final char getCharAt(int row, int column) {
        return grid[row][column];
    }

    @Override
    public final int getRowCount() {
        return grid.length;
    }

    public final void setGrid(char[][] grid) {
        if (grid != null && grid != this.grid) {
            this.grid = grid;
            setChanged();
            notifyObservers();
        }
    }

}

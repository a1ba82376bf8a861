package app.grid;

import java.util.Observable;

/**
 * The letters a LetterBoard shows; it tells its observers when they change.
 */
public abstract class GridSource extends Observable {

    public abstract int getColumnCount();

    public abstract int getRowCount();

    public abstract char getCharAt(int row, int column);
}

/*
 * Game state holding the row and column counts of the board being generated.
 */
package app.wordsearch;

public final class GeneratingState extends GameState {
    public int rowCount;
    public int columnCount;
}

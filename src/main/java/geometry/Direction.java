package geometry;

import app.geometry.DirectionOffsets;

/**
 * Steps of the direction codes for grid.IntPoint, whose x is the row and y the column: dx is the
 * row step and dy the column step, so both are DirectionOffsets' steps transposed.
 */
public final class Direction {

    private Direction() {
    }

    public static int dx(int direction) {
        return DirectionOffsets.dy(direction);
    }

    public static int dy(int direction) {
        return DirectionOffsets.dx(direction);
    }
}

package boardview;

import geometry.FloatPoint;

import grid.IntPoint;

/**
 * A line drawn over the board from one cell to another: the cells (x row, y column), the centre
 * points of those cells in pixels, and the colour.
 */
public final class Streak {
    public final IntPoint startCell = new IntPoint();
    public final IntPoint endCell = new IntPoint();
    public final FloatPoint start = new FloatPoint();
    public final FloatPoint end = new FloatPoint();
    public int color;
}

package geometry;

/**
 * A point in pixels on the letter board.
 */
public final class FloatPoint {
    public float x;
    public float y;
}

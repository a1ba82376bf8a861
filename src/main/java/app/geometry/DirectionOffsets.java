package app.geometry;

/**
 * Steps of the direction codes in app.geometry.DirectionCodes on a char[row][column] grid: dx is the
 * column step, dy the row step. geometry.Direction gives the same steps with the axes swapped.
 */
public final class DirectionOffsets {

    private DirectionOffsets() {
    }

    public static int dx(int direction) {
        switch (direction) {
            case 2:
            case 6:
            case 9:
                return 1;
            case 3:
            case 7:
            case 8:
                return -1;
            default:
                return 0;
        }
    }

    public static int dy(int direction) {
        switch (direction) {
            case 5:
            case 6:
            case 8:
                return 1;
            case 4:
            case 7:
            case 9:
                return -1;
            default:
                return 0;
        }
    }
}

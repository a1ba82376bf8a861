package app.geometry;

/**
 * Direction codes of the word-search board, in this order: 1 none, 2 east, 3 west, 4 north,
 * 5 south, 6 south-east, 7 north-west, 8 south-west, 9 north-east. app.geometry.DirectionOffsets
 * gives each code's column and row step.
 */
public final class DirectionCodes {

    private DirectionCodes() {
    }

    /**
     * The first count codes, from 1; values(9) is every direction.
     */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /**
     * Position of a code in values().
     */
    public static int ordinal(int code) {
        return code - 1;
    }
}

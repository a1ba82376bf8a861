package app.util;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The word-search game's one source of randomness: board generation, streak colours and the
 * letter path all draw from the same Random.
 */
public final class RandomUtils {
    public static final Random random = new Random();

    private RandomUtils() {
    }

    /**
     * Never negative, so callers can take it modulo a length.
     */
    public static int nextInt() {
        return random.nextInt(Integer.MAX_VALUE);
    }

    /**
     * A value from min to max, both ends included; between('A', 'Z') can give 'Z'.
     */
    public static int between(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public static void shuffle(List list) {
        Collections.shuffle(list, random);
    }
}

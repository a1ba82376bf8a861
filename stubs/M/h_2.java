/**
 * Stand-in for androidx.core's {@code TextDirectionHeuristicsCompat} under its invented name: a is
 * LTR, b RTL and c FIRSTSTRONG_LTR, each backed by the real heuristic.
 */
package M;

import androidx.core.text.TextDirectionHeuristicsCompat;

public final class h_2 {
    public static final g_2 a = new g_2(TextDirectionHeuristicsCompat.LTR);
    public static final g_2 b = new g_2(TextDirectionHeuristicsCompat.RTL);
    public static final g_2 c = new g_2(TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR);

    private h_2() {
    }
}

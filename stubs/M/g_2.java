/**
 * Stand-in for androidx.core's {@code TextDirectionHeuristicCompat} under its invented name: it
 * wraps the real heuristic; d(text, n) tells whether the first n chars read right to left.
 */
package M;

import androidx.core.text.TextDirectionHeuristicCompat;

public final class g_2 {
    public final TextDirectionHeuristicCompat heuristic;

    public g_2(TextDirectionHeuristicCompat heuristic) {
        this.heuristic = heuristic;
    }

    public boolean d(CharSequence text, int count) {
        return heuristic.isRtl(text, 0, count);
    }
}

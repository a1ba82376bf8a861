/** Stand-in for androidx.core's {@code ViewCompat} private static map of view animators (a). */
package insets;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    private ViewCompat() {
    }
}

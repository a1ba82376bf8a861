/** Stand-in for androidx.core's {@code ViewCompat} private static map of view animators. */
package insets;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewPropertyAnimatorMap = new WeakHashMap();

    private ViewCompat() {
    }
}

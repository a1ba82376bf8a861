/**
 * Stand-in for androidx.core's {@code WindowInsetsCompat}, whose implementation field (a) is private
 * there. It wraps the real insets; d() is the top system-window inset.
 */
package insets;

import androidx.core.util.ObjectsCompat;

public final class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat insets;
    public final InsetsImpl a;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new InsetsImpl(insets);
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && ObjectsCompat.equals(insets, ((WindowInsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }
}

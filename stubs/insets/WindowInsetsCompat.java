/**
 * Stand-in for androidx.core's {@code WindowInsetsCompat}, whose implementation field (impl) is
 * private there. It wraps the real insets; getSystemWindowInsetTop() is the top system-window inset.
 */
package insets;

import androidx.core.util.ObjectsCompat;

public final class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat insets;
    public final InsetsImpl impl;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }

    public int getSystemWindowInsetTop() {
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

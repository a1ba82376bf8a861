/** Stand-in for the private implementation object inside androidx.core's {@code WindowInsetsCompat}. */
package insets;

public final class InsetsImpl {
    public final androidx.core.view.WindowInsetsCompat insets;

    public InsetsImpl(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}

/** Stand-in for androidx.core's {@code OnApplyWindowInsetsListener}, typed on the insets stand-in. */
package insets;

import android.view.View;

public interface ViewInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}

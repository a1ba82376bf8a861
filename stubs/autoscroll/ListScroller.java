/** Stand-in for androidx.core's {@code ListViewCompat.scrollListBy}. */
package autoscroll;

import android.widget.ListView;

public final class ListScroller {
    private ListScroller() {
    }

    public static void scrollListBy(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}

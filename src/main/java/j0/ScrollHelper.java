package j0;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** The setup each list screen applies to its RecyclerView after setting the layout manager. */
public final class ScrollHelper {
    private ScrollHelper() {
    }

    public static void prepare(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}

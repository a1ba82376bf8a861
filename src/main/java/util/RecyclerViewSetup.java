package util;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** The setup each list screen applies to its RecyclerView after setting the layout manager. */
public final class RecyclerViewSetup {
    private RecyclerViewSetup() {
    }

    public static void prepare(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}

/**
 * Stand-in for recyclerview's {@code FastScroller} (package-private there) with the fields its
 * scroll callback updates: the RecyclerView and its height and width, the minimum range for a
 * thumb, whether the vertical and horizontal thumbs show, the thumb centres and sizes, and the
 * state that setState(state) sets (0 hidden, 1 visible), redrawing the view.
 */
package widget;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller {
    public final RecyclerView recyclerView;
    public final int scrollbarMinimumRange;
    public int recyclerViewHeight;
    public int recyclerViewWidth;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    public FastScroller(RecyclerView recyclerView, int scrollbarMinimumRange) {
        this.recyclerView = recyclerView;
        this.scrollbarMinimumRange = scrollbarMinimumRange;
    }

    public void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}

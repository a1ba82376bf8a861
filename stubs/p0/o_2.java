/**
 * Stand-in for recyclerview's {@code FastScroller} (package-private there) with the fields its
 * scroll callback updates: s the RecyclerView, r/q its height and width, a the minimum size for a
 * thumb, t/u whether the vertical/horizontal thumb shows, l/k and o/n the thumb centres and sizes,
 * v the state that h(state) sets (0 hidden, 1 visible), redrawing the view.
 */
package p0;

import androidx.recyclerview.widget.RecyclerView;

public class o_2 {
    public final RecyclerView s;
    public final int a;
    public int r;
    public int q;
    public boolean t;
    public boolean u;
    public int l;
    public int k;
    public int o;
    public int n;
    public int v;

    public o_2(RecyclerView recyclerView, int minimumRange) {
        this.s = recyclerView;
        this.a = minimumRange;
    }

    public void h(int state) {
        v = state;
        s.invalidate();
    }
}

/**
 * Stand-in for the fragment library's end-of-transition record (invented name): a is the container,
 * b the view whose transition ends, c the effect to mark complete.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class d_2 {
    public final ViewGroup a;
    public final View b;
    public final Effect c;

    public d_2(ViewGroup container, View view, Effect effect) {
        this.a = container;
        this.b = view;
        this.c = effect;
    }

    /** A special effect that e() marks complete. */
    public static final class Effect {
        public boolean complete;

        public void e() {
            complete = true;
        }
    }
}

/**
 * Stand-in for the fragment library's FragmentManager internals (invented name): x is the queue of
 * launched-for-result records, c the active fragments by who, and x(allowStateLoss) runs the real
 * manager's pending transactions.
 */
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class z_2 {
    public final FragmentManager manager;
    public final ArrayDeque<w_2> x = new ArrayDeque<>();
    public final Store c = new Store();

    public z_2(FragmentManager manager) {
        this.manager = manager;
    }

    public boolean x(boolean allowStateLoss) {
        return manager != null && manager.executePendingTransactions();
    }

    /** Active fragments by who. */
    public static final class Store {
        public final HashMap<String, n_2> active = new HashMap<>();

        public n_2 r(String who) {
            return active.get(who);
        }
    }
}

/**
 * Stand-in for the fragment library's FragmentManager internals (package-private or private
 * there): launchedFragments is the queue of launched-for-result records, fragmentStore the active
 * fragments by who, and execPendingActions(allowStateLoss) runs the real manager's pending
 * transactions.
 */
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentManagerInternals {
    public final FragmentManager manager;
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    public FragmentManagerInternals(FragmentManager manager) {
        this.manager = manager;
    }

    public boolean execPendingActions(boolean allowStateLoss) {
        return manager != null && manager.executePendingTransactions();
    }

    /** Active fragments by who. */
    public static final class Store {
        public final HashMap<String, Fragment> active = new HashMap<>();

        public Fragment findFragmentByWho(String who) {
            return active.get(who);
        }
    }
}

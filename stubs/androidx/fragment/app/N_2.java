/** Stand-in for a fragment-library cancel hook (invented name): a() runs its cancel action once. */
package androidx.fragment.app;

public class N_2 {
    public final Runnable action;
    public boolean cancelled;

    public N_2(Runnable action) {
        this.action = action;
    }

    public void a() {
        if (!cancelled) {
            cancelled = true;
            if (action != null) {
                action.run();
            }
        }
    }
}

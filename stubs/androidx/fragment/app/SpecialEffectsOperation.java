/**
 * Stand-in for the fragment library's special-effects operation (package-private there) as its
 * cancel hook sees it: cancel() runs its cancel action once.
 */
package androidx.fragment.app;

public class SpecialEffectsOperation {
    public final Runnable action;
    public boolean cancelled;

    public SpecialEffectsOperation(Runnable action) {
        this.action = action;
    }

    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            if (action != null) {
                action.run();
            }
        }
    }
}

/** Stand-in for a Google Mobile Ads debug-menu entry: run() runs its action. */
package ads;

public class DebugMenuEntry {
    public final Runnable action;

    public DebugMenuEntry(Runnable action) {
        this.action = action;
    }

    public void run() {
        if (action != null) {
            action.run();
        }
    }
}

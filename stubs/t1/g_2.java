/** Stand-in for a Google Mobile Ads debug-menu entry (invented name): b() runs its action. */
package t1;

public class g_2 {
    public final Runnable action;

    public g_2(Runnable action) {
        this.action = action;
    }

    public void b() {
        if (action != null) {
            action.run();
        }
    }
}

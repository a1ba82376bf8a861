/** Stand-in for a library lambda singleton (t) that the data-store provider passes on. */
package D3;

import binding.ListenerBinder;

public final class q_2 extends ListenerBinder {
    public static final q_2 t = new q_2();

    private q_2() {
    }
}

/** Stand-in for the GMS measurement screen tracker: verifyThread checks it runs on its own thread. */
package analytics;

public class ScreenTracker {
    public Thread owner;

    public void verifyThread() {
        if (owner != null && owner != Thread.currentThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}

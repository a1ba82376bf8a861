/** Stand-in for the Crashlytics task that writes one timed log line into the session's log. */
package crash;

public final class SessionEvent implements Runnable {
    public final SessionState state;
    public final long elapsed;
    public final String message;
    public final int kind;

    public SessionEvent(SessionState state, long elapsed, String message, int kind) {
        this.state = state;
        this.elapsed = elapsed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (state.log) {
            state.log.add(elapsed + " " + message);
        }
    }
}

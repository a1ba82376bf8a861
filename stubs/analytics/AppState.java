/** Stand-in for the GMS measurement stored state: pending deep-link URLs and the session timer. */
package analytics;

import java.util.ArrayList;

public class AppState {
    public final ArrayList<String> urlStore = new ArrayList<>();
    public final Timer timer = new Timer();

    /** A stored time in milliseconds; 0 when none was saved. */
    public static final class Timer {
        public long time;

        public void save(long value) {
            time = value;
        }

        public long load() {
            return time;
        }
    }
}

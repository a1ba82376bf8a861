/**
 * Stand-in for Crashlytics' session state: when it started, its worker threads and the log lines
 * events have written.
 */
package crash;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SessionState {
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
    public final ArrayList<String> log = new ArrayList<>();

    /** The session's executors. */
    public static final class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }
}

/**
 * Stand-in for the GMS measurement core (not available here): its log levels, screen tracker,
 * stored state and configuration. checkInitialized/checkState throw when a part is missing.
 */
package analytics;

public class AnalyticsCore {
    public EventSet events = new EventSet();
    public ScreenTracker tracker = new ScreenTracker();
    public AppState state = new AppState();
    public AnalyticsConfig config = new AnalyticsConfig();
    public boolean ready;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkState(AppState state) {
        if (state == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isReady() {
        return ready;
    }
}

/** Stand-in for the GMS measurement service bridge: its core and the executor events are logged on. */
package analytics;

import java.util.concurrent.Executor;

public class MeasurementBridge {
    public AnalyticsCore core;
    public Executor executor = Runnable::run;

    public Executor executor() {
        return executor;
    }
}

/** Stand-in for the GMS measurement logger that ActionDispatcher's logEventInternal serves. */
package analytics;

import base.EventLogger;

public class AnalyticsEventLogger extends EventLogger {
    public AnalyticsEventLogger(AnalyticsCore core) {
        this.core = core;
    }
}

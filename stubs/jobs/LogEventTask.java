/**
 * Stand-in for the GMS measurement task that sends one event of an app to the measurement
 * service. No such service is present here, so running it sends nothing.
 */
package jobs;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final Object owner;
    public final String appId;
    public final String name;
    public final Bundle params;

    public LogEventTask(Object owner, String appId, String name, Bundle params) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}

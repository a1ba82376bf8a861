/** Stand-in for Crashlytics' analytics-event receiver: one event name with its parameters. */
package crash;

import android.os.Bundle;

public interface EventHost {
    void recordAnalyticsEvent(Bundle params, String name);
}

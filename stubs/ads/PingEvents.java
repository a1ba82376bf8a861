/** Stand-in for a Google Mobile Ads reporting helper: record adds an event with its pairs. */
package ads;

import android.util.Pair;

import com.google.android.gms.internal.ads.PingReporter;

import java.util.LinkedHashMap;

public class PingEvents {
    public static void record(PingReporter reporter, String action, Pair[] pairs) {
        LinkedHashMap<String, String> event = new LinkedHashMap<>();
        event.put("action", action);
        for (Pair pair : pairs) {
            event.put(String.valueOf(pair.first), String.valueOf(pair.second));
        }
        reporter.events.add(event);
    }
}

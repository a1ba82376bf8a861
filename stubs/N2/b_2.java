/** Stand-in for a Google Mobile Ads reporting helper (invented name): B records an event with its pairs. */
package N2;

import android.util.Pair;

import com.google.android.gms.internal.ads.Fl;

import java.util.LinkedHashMap;

public class b_2 {
    public static void B(Fl reporter, String action, Pair[] pairs) {
        LinkedHashMap<String, String> event = new LinkedHashMap<>();
        event.put("action", action);
        for (Pair pair : pairs) {
            event.put(String.valueOf(pair.first), String.valueOf(pair.second));
        }
        reporter.events.add(event);
    }
}

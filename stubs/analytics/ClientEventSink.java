/** Stand-in for the GMS measurement client-side event sink: it records the events handed to it. */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;

public class ClientEventSink {
    public final ArrayList<Object[]> events = new ArrayList<>();

    public void dispatchEvent(String origin, String name, Bundle params, boolean fromApp, boolean allowRegistration, long timestamp) {
        events.add(new Object[]{origin, name, params, fromApp, allowRegistration, timestamp});
    }
}

/** Stand-in for the Google Mobile Ads OMID session tracker: open sessions by ad-session id. */
package adservices;

import com.google.android.gms.internal.ads.MeasurementSession;

import java.util.HashMap;

public final class SessionTracker {
    public final HashMap<String, MeasurementSession> sessions = new HashMap<>();

    public static void startSession(SessionTracker tracker, String sessionId) {
        tracker.sessions.put(sessionId, new MeasurementSession(sessionId));
    }
}

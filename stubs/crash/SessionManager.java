/**
 * Stand-in for the Crashlytics store of one keyed session value: checkReady requires it to be
 * open, store keeps values by key, flusher is completed once a change is written.
 */
package crash;

import java.util.HashMap;

public class SessionManager {
    public final Store store = new Store();
    public final Key key;
    public final Flusher flusher = new Flusher();
    public boolean ready = true;

    public SessionManager(String key) {
        this.key = new Key(key);
    }

    public static void checkReady(SessionManager manager) {
        if (!manager.ready) {
            throw new IllegalStateException("Session store is not ready");
        }
    }

    /** Values by key; a null value removes the key. */
    public static final class Store {
        public final HashMap<String, Object> values = new HashMap<>();

        public void write(String key, Object value) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }
    }

    /** The key this manager owns. */
    public static final class Key {
        public final String value;

        public Key(String value) {
            this.value = value;
        }
    }

    /** Completed after a write. */
    public static final class Flusher {
        public boolean done;
        public Object result;

        public void complete(Object value) {
            result = value;
            done = true;
        }
    }
}

/**
 * Stand-in for WorkManager's {@code WorkDatabase} (work-runtime is not available here), as the
 * job-id allocator uses it: c/h/f begin, mark successful and end a transaction; j() is the
 * preference table. Preference writes made in a transaction that ends unsuccessful are undone.
 */
package androidx.work.impl;

import M0.c_2;

import java.util.HashMap;

public class WorkDatabase {
    public final PreferenceDao preferences = new PreferenceDao();
    public HashMap<String, Long> snapshot;
    public boolean successful;

    public void c() {
        snapshot = new HashMap<>(preferences.values);
        successful = false;
    }

    public PreferenceDao j() {
        return preferences;
    }

    public void h() {
        successful = true;
    }

    public void f() {
        if (!successful && snapshot != null) {
            preferences.values.clear();
            preferences.values.putAll(snapshot);
        }
        snapshot = null;
        successful = false;
    }

    /** Long values by key. */
    public static final class PreferenceDao {
        public final HashMap<String, Long> values = new HashMap<>();

        public Long h(String key) {
            return values.get(key);
        }

        public void k(c_2 preference) {
            values.put(preference.key, preference.value);
        }
    }
}

/**
 * Stand-in for WorkManager's {@code WorkDatabase} (work-runtime is not available here), as the
 * job-id allocator uses it: beginTransaction, setTransactionSuccessful and endTransaction;
 * preferenceDao() is the preference table. Preference writes made in a transaction that ends
 * unsuccessful are undone.
 */
package androidx.work.impl;

import androidx.work.impl.model.Preference;

import java.util.HashMap;

public class WorkDatabase {
    public final PreferenceDao preferences = new PreferenceDao();
    public HashMap<String, Long> snapshot;
    public boolean successful;

    public void beginTransaction() {
        snapshot = new HashMap<>(preferences.values);
        successful = false;
    }

    public PreferenceDao preferenceDao() {
        return preferences;
    }

    public void setTransactionSuccessful() {
        successful = true;
    }

    public void endTransaction() {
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

        public Long getLongValue(String key) {
            return values.get(key);
        }

        public void insertPreference(Preference preference) {
            values.put(preference.key, preference.value);
        }
    }
}

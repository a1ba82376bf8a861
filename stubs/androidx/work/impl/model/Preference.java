/**
 * Stand-in for WorkManager's {@code Preference} row (work-runtime is not available here): a key and
 * its long value.
 */
package androidx.work.impl.model;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}

/** Stand-in for WorkManager's {@code Preference} row: a key and its long value. */
package M0;

public final class c_2 {
    public final String key;
    public final Long value;

    public c_2(String key, long value) {
        this.key = key;
        this.value = value;
    }
}

/** Stand-in for the GMS measurement flag list: refreshInterval (ms) is the one read here. */
package analytics;

public final class AnalyticsFlags {
    public static final Flag refreshInterval = new Flag(3600000L);

    private AnalyticsFlags() {
    }

    /** A long-valued flag. */
    public static final class Flag {
        public final long defaultValue;

        public Flag(long defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}

/** Stand-in for the GMS measurement configuration: getLong returns a flag's default value. */
package analytics;

public class AnalyticsConfig {
    public long getLong(String appId, AnalyticsFlags.Flag flag) {
        return flag.defaultValue;
    }
}

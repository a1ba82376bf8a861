/** Stand-in for the Crashlytics value that asks for stored session data to be cleared. */
package config;

public class CleanupRequest {
}

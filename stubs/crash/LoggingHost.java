/** Stand-in for a Crashlytics listener interface the merged ActionDispatcher declares. */
package crash;

public interface LoggingHost {
}

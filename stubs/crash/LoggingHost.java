/** Stand-in for a Crashlytics listener interface that ActionDispatcher declares. */
package crash;

public interface LoggingHost {
}

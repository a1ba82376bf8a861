/** Stand-in for a Crashlytics listener interface the merged ActionDispatcher declares. */
package widget;

public interface LoggingHost {
}

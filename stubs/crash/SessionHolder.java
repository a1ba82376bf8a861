/** Stand-in for the Crashlytics core that breadcrumbs and analytics events are reported to. */
package crash;

public class SessionHolder {
    public final SessionState state;

    public SessionHolder(SessionState state) {
        this.state = state;
    }
}

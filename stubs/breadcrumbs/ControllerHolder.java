/** Stand-in for Crashlytics' breadcrumb source: it is told which session holder to report to. */
package breadcrumbs;

import crash.SessionHolder;

public interface ControllerHolder {
    void setController(SessionHolder holder);
}

/** Stand-in for Crashlytics' breadcrumb source: it is told which session holder to report to. */
package breadcrumbs;

import crash.SessionHolder;

public interface BreadcrumbSource {
    void setController(SessionHolder holder);
}

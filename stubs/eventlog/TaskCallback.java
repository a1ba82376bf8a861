/** Stand-in for Play services' {@code SuccessContinuation}: turns a value into the next result. */
package eventlog;

import tasks.AsyncResult;

public interface TaskCallback {
    AsyncResult prepareCleanup(Object value);
}

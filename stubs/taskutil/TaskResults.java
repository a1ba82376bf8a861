/** Stand-in for Play services' {@code Tasks.forResult}: an already completed result. */
package taskutil;

import tasks.AsyncResult;

public final class TaskResults {
    private TaskResults() {
    }

    public static AsyncResult forResult(Object value) {
        AsyncResult result = new AsyncResult();
        result.value = value;
        result.notifyDone();
        return result;
    }
}

/** Stand-in for the Google Mobile Ads shared executors: background runs tasks off the caller's thread. */
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunners {
    public static final ExecutorService background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TaskRunners-background");
        thread.setDaemon(true);
        return thread;
    });

    private TaskRunners() {
    }
}

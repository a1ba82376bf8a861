/**
 * Stand-in for WorkManager's {@code ConstraintTrackingWorker} (work-runtime is not available here),
 * with the private members the code reads: TAG the log tag id, the worker parameters, the lock,
 * whether the constraints are unmet, the result future and the delegate worker.
 */
package androidx.work.impl.workers;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Executor;

import concurrent.PendingResult;

public class ConstraintTrackingWorker {
    public static int TAG;
    public final Context context;
    public final UUID id;
    public final InputData inputData;
    public final Factory workerFactory;
    public final Executor backgroundExecutor;
    public final Object workerParameters;
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final PendingResult future = new PendingResult();
    public Delegate delegate;

    public ConstraintTrackingWorker(Context context, UUID id, InputData inputData, Factory workerFactory,
                                    Executor backgroundExecutor, Object parameters) {
        this.context = context;
        this.id = id;
        this.inputData = inputData;
        this.workerFactory = workerFactory;
        this.backgroundExecutor = backgroundExecutor;
        this.workerParameters = parameters;
    }

    public InputData getInputData() {
        return inputData;
    }

    public Factory getWorkerFactory() {
        return workerFactory;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public UUID getId() {
        return id;
    }

    public Object getTaskExecutor() {
        return backgroundExecutor;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    /** Input values by key; getString reads a string. */
    public static final class InputData {
        public final HashMap<String, Object> values = new HashMap<>();

        public String getString(String key) {
            Object value = values.get(key);
            return value instanceof String ? (String) value : null;
        }
    }

    /** Makes the delegate worker for a class name, or null. */
    public interface Factory {
        Delegate createWorkerWithDefaultFallback(Context context, String className, Object parameters);
    }

    /** The worker that does the actual work. */
    public interface Delegate {
        PendingResult startWork();
    }
}

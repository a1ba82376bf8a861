/**
 * Stand-in for WorkManager's listener on the delegate worker's future: when it completes, its
 * result becomes the constraint-tracking worker's result.
 */
package concurrent;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ResultCallback implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final PendingResult pending;
    public final int kind;
    public final boolean flag;

    public ResultCallback(ConstraintTrackingWorker worker, PendingResult pending, int kind, boolean flag) {
        this.worker = worker;
        this.pending = pending;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        synchronized (worker.lock) {
            worker.future.set(pending.value);
        }
    }
}

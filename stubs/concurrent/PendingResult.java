/** Stand-in for a {@code ListenableFuture} / {@code SettableFuture}: listeners run on their executor once set() has set it. */
package concurrent;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class PendingResult {
    public final ArrayList<Object[]> listeners = new ArrayList<>();
    public Object value;
    public boolean done;

    public synchronized void addListener(Runnable listener, Executor executor) {
        if (done) {
            executor.execute(listener);
        } else {
            listeners.add(new Object[]{listener, executor});
        }
    }

    /** Completes it with the result. */
    public void set(Object result) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            value = result;
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }
}

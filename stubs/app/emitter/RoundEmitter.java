/**
 * Stand-in for RxJava 2's create-emitter (ObservableCreate.CreateEmitter, package-private there),
 * whose internals app.wordsearch.GridGenerator reaches: the atomic slot it reads with get(), and
 * the observer it delivers to. Disposing it puts HandleState.DISPOSED into the slot, after which
 * the generator delivers nothing.
 */
package app.emitter;

import app.observer.RoundObserver;
import app.state.HandleState;
import app.task.TaskHandle;

import java.util.concurrent.atomic.AtomicReference;

public class RoundEmitter<T> extends AtomicReference<TaskHandle> implements TaskHandle {
    public final RoundObserver<T> observer;

    public RoundEmitter(RoundObserver<T> observer) {
        this.observer = observer;
    }

    @Override
    public void dispose() {
        HandleState.release(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == HandleState.DISPOSED;
    }
}

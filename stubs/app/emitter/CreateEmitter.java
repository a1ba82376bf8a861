/**
 * Stand-in for RxJava 2's create-emitter (ObservableCreate.CreateEmitter, package-private there),
 * whose internals app.wordsearch.GridGenerator reaches: the atomic slot it reads with get(), and
 * the observer it delivers to. Disposing it puts DisposableHelper.DISPOSED into the slot, after
 * which the generator delivers nothing.
 */
package app.emitter;

import app.observer.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public class CreateEmitter<T> extends AtomicReference<Disposable> implements Disposable {
    public final Observer<T> observer;

    public CreateEmitter(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}

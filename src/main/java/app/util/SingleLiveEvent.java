package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data for one-shot events: each value set is delivered once, to one observer, and is not
 * replayed to observers that attach later. The owner sets pending before the first use.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public AtomicBoolean pending;

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new PendingObserver<T>(this, observer));
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Passes a value on only while it is still pending, and marks it taken.
     */
    static final class PendingObserver<T> implements Observer<T> {
        final SingleLiveEvent<T> event;
        final Observer<? super T> observer;

        PendingObserver(SingleLiveEvent<T> event, Observer<? super T> observer) {
            this.event = event;
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (event.pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        }
    }
}

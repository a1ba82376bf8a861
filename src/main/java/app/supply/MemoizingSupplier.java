package app.supply;

import com.google.android.gms.internal.measurement.t2;

import java.io.Serializable;

/**
 * Calls the delegate at most once and caches the result. The cache fields are transient, so a
 * deserialized copy computes the value again.
 */
public final class MemoizingSupplier implements Supplier, Serializable {

    public final t2 delegate;
    public transient volatile boolean initialized;

    public transient Object value;

    public MemoizingSupplier(t2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Double-checked locking. The volatile flag is written after value, so a reader that sees
        // true also sees the stored value.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object t = delegate.get();
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object description = initialized ? ("<supplier that returned " + value + ">") : delegate;
        return "Suppliers.memoize(" + description + ")";
    }
}

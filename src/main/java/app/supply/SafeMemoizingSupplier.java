/*
 * Supplier that computes its value once through delegate, caches it and then drops the delegate.
 * get() uses double-checked locking on this instance, and toString tells the two states apart by
 * whether delegate is still set.
 */
package app.supply;

import java.util.Objects;

public final class SafeMemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // There is no constructor, so delegate must be assigned before the first
                    // get(). A null delegate makes requireNonNull throw NullPointerException.
                    Supplier supplier = Objects.requireNonNull(delegate);
                    Object t = supplier.get();
                    value = t;
                    initialized = true;
                    // The delegate is released once its value has been computed.
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object description;
        Supplier current = delegate;
        // A null delegate is taken to mean the value has been computed, so the cached value is
        // printed.
        if (current == null) {
            description = "<supplier that returned " + value + ">";
        } else {
            description = current;
        }
        return "Suppliers.memoize(" + description + ")";
    }
}

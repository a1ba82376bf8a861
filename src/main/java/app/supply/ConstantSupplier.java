/*
 * Supplier whose get() returns the one object given at construction. Equality and hashing follow
 * that object, and toString gives a Suppliers.ofInstance(...) description.
 */
package app.supply;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Supplier, Serializable {

    public final Object instance;

    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            Object otherInstance = ((ConstantSupplier) obj).instance;
            // The identity check makes two null instances equal. A null instance equals only another
            // null one.
            return instance == otherInstance || (instance != null && instance.equals(otherInstance));
        }
        return false;
    }

    @Override
    public final Object get() {
        return instance;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + instance.hashCode(), and 31 for a null instance,
        // so null needs no separate branch.
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}

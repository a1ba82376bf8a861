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
            Object obj2 = ((ConstantSupplier) obj).instance;
            // The identity check makes two null instances equal. A null instance equals only another
            // null one.
            return instance == obj2 || (instance != null && instance.equals(obj2));
        }
        return false;
    }

    @Override
    public final Object get() {
        return instance;
    }

    @Override
    public final int hashCode() {
        Object obj = instance;
        Object[] objArr = new Object[1];
        objArr[0] = obj;
        // Hashing a one-element array means a null instance hashes to a fixed value instead of
        // throwing.
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}

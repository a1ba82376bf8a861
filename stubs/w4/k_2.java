/** Stand-in for Kotlin's {@code EmptyList}: r is the shared empty, read-only list. */
package w4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class k_2 extends AbstractList implements RandomAccess, Serializable {
    public static final k_2 r = new k_2();

    private k_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}

/** Stand-in for androidx.core's {@code ObjectsCompat} under its invented name: b hashes the values. */
package N;

import androidx.core.util.ObjectsCompat;

public final class a_2 {
    private a_2() {
    }

    public static int b(Object[] values) {
        return ObjectsCompat.hash(values);
    }
}

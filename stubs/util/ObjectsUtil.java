/** Stand-in for androidx.core's {@code ObjectsCompat.equals} under its invented name. */
package util;

import androidx.core.util.ObjectsCompat;

public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean equals(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }
}

/**
 * Stand-in for the webkit boundary cast as MultiHandler names it (castTo): wraps an
 * InvocationHandler as the given boundary interface.
 */
package reflect;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class DurationFormat {
    private DurationFormat() {
    }

    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}

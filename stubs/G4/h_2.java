/** Stand-in for Kotlin's {@code Intrinsics} null checks (only the two the code calls). */
package G4;

public final class h_2 {
    private h_2() {
    }

    /** Checks that an expression's value is not null. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Checks that a parameter is not null. */
    public static void e(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}

/** Stand-in for Kotlin's {@code Function1}: h is invoke. */
package M4;

public interface j_2 {
    Object h(Object value);
}

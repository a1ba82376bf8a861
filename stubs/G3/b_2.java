/** Stand-in for Dagger's {@code Provider} under its invented name. */
package G3;

public interface b_2 {
    Object get();
}

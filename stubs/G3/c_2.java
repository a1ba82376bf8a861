/** Stand-in for a Dagger module instance holding the application context (r). */
package G3;

public class c_2 {
    public final Object r;

    public c_2(Object context) {
        this.r = context;
    }
}

/** Stand-in for the Guava {@code Optional} shaded into GMS measurement (not available here). */
package app.supply;

public abstract class Optional {
    public abstract Object get();

    public abstract boolean isPresent();
}

/** Stand-in for the Guava {@code Supplier} shaded into GMS measurement (not available here). */
package app.supply;

public interface Supplier {
    Object get();
}

/**
 * Stand-in for Kotlin's lambda base class. A concrete lambda extends it and implements
 * {@link M4.j_2}, the one-argument function type.
 */
package G4;

public abstract class i {
}

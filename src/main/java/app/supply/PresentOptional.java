/*
 * Optional that always holds a reference. isPresent() always returns true, and equality and
 * hashing go through the wrapped object.
 */
package app.supply;

public final class PresentOptional extends Optional {
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) object;
            // The reference must not be null, because both equals and hashCode call methods on it.
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1502476572 + reference.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + reference + ")";
    }
}

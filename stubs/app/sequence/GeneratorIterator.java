/**
 * Stand-in for the iterator of a Kotlin generator sequence ({@code generateSequence(seed, next)}):
 * it yields the sequence's source value first, then applies the sequence's transformer to the
 * previous value, and stops at the first null.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class GeneratorIterator implements Iterator {
    public final TransformSequence sequence;
    public Object nextItem;
    /** -2 before the first element, -1 when the next one must be computed, 0 when done, 1 ready. */
    public int state = -2;

    public GeneratorIterator(TransformSequence sequence) {
        this.sequence = sequence;
    }

    private void computeNext() {
        if (state == -2) {
            nextItem = sequence.sourceValue;
        } else {
            nextItem = ((Function1) sequence.transformer).invoke(nextItem);
        }
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state < 0) {
            computeNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        state = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

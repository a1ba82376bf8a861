package app.sequence;

import M4.j_2;

import java.util.Iterator;

public final class TransformingIterator implements Iterator {
    public final TransformSequence source;
    public final Iterator delegate;

    public TransformingIterator(TransformSequence sequence) {
        this.source = sequence;
        // sourceValue is cast to TransformSequence. A source of any other type throws
        // ClassCastException here at construction.
        this.delegate = new M4.b_2((TransformSequence) sequence.sourceValue);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The transformer runs lazily, once per element and only when next() is called.
        return ((j_2) this.source.transformer).h(this.delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

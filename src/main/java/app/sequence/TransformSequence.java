package app.sequence;

import G4.i;

import java.util.Iterator;

public final class TransformSequence implements ItemSequence {
    public final int kind;
    public final Object sourceValue;
    public final i transformer;

    public TransformSequence(Object source, i transformer, int kind) {
        this.kind = kind;
        this.sourceValue = source;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator. Kind 0 applies the transformer, and any other kind
        // iterates this sequence through M4.b_2.
        switch (this.kind) {
            case 0:
                return new TransformingIterator(this);
            default:
                return new M4.b_2(this);
        }
    }
}

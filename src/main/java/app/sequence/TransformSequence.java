package app.sequence;

import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class TransformSequence implements Sequence {
    public final int kind;
    public final Object sourceValue;
    public final Lambda transformer;

    public TransformSequence(Object source, Lambda transformer, int kind) {
        this.kind = kind;
        this.sourceValue = source;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator. Kind 0 applies the transformer, and any other kind
        // iterates this sequence through GeneratorIterator.
        switch (this.kind) {
            case 0:
                return new TransformingIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }
}

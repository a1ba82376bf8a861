package app.sequence;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence {
    public final Iterator iterator;

    public IterableWrapper(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final Iterator iterator() {
        return this.iterator;
    }
}

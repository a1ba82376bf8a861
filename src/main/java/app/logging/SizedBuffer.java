package app.logging;

import java.util.ArrayList;

public final class SizedBuffer {
    public final int capacity;
    public final ArrayList items;

    public SizedBuffer() {
        // No-arg form starts with capacity 128 and a new empty list.
        this(128, new ArrayList());
    }

    public SizedBuffer(int capacity, ArrayList items) {
        this.capacity = capacity;
        this.items = items;
    }

}

package app.cache;

/**
 * Room for up to capacity objects. The game model makes one and keeps nothing in it yet.
 */
public final class ObjectCache {
    public final int capacity;

    public ObjectCache(int capacity) {
        this.capacity = capacity;
    }
}

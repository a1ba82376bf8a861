/** Stand-in for Crashlytics' {@code LogBytes}: the first {@code length} bytes of {@code data}. */
package app.buffer;

public final class BufferSlice {
    public final byte[] data;
    public final int length;

    public BufferSlice(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}

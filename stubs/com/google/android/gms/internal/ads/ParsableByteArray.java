/**
 * Stand-in for the byte reader (ExoPlayer's ParsableByteArray) bundled in Google Mobile Ads (not
 * available here): big-endian reads from a byte array at a moving position.
 */
package com.google.android.gms.internal.ads;

public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Moves to an absolute position. */
    public void setPosition(int newPosition) {
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException("position " + newPosition + " out of 0.." + limit);
        }
        position = newPosition;
    }

    /** Skips the given number of bytes. */
    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    /** Reads a signed 32-bit int. */
    public int readInt() {
        if (limit - position < 4) {
            throw new IndexOutOfBoundsException("4 bytes needed at " + position);
        }
        int value = ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    /** Reads an unsigned 32-bit int into a long. */
    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** Reads an unsigned 32-bit int that must fit in an int. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** Reads an unsigned 64-bit value that must fit in a long. */
    public long readUnsignedLongToLong() {
        long high = readUnsignedInt();
        long value = (high << 32) | readUnsignedInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}

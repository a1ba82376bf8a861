/**
 * Stand-in for Crashlytics' {@code QueueFile} (not available here): a first-in first-out queue of
 * byte entries kept in one file. Each entry is stored as a 4-byte big-endian length followed by its
 * bytes; the entries are also held in memory while the file is open.
 */
package app.logging;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayDeque;

public final class RingFile implements Closeable {
    public final File file;
    public final ArrayDeque<byte[]> entries = new ArrayDeque<>();
    /** Bytes the entries take in the file, headers included. */
    public int usedBytes;
    public boolean closed;

    public RingFile(File file) throws IOException {
        this.file = file;
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            if (!file.createNewFile() && !file.exists()) {
                throw new IOException("Cannot create " + file);
            }
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            while (true) {
                int length;
                try {
                    length = in.readInt();
                } catch (EOFException end) {
                    break;
                }
                if (length < 0) {
                    throw new IOException("Corrupt entry length " + length);
                }
                byte[] data = new byte[length];
                in.readFully(data);
                entries.add(data);
                usedBytes += 4 + length;
            }
        }
    }

    /** The number of bytes the queue uses in its file. */
    public int length() {
        return usedBytes;
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** Appends one entry at the end of the queue. */
    public void write(byte[] data) throws IOException {
        checkOpen();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(usedBytes);
            raf.writeInt(data.length);
            raf.write(data);
            raf.setLength(usedBytes + 4L + data.length);
        }
        entries.add(data.clone());
        usedBytes += 4 + data.length;
    }

    /** Hands every entry, oldest first, to the collector. */
    public void readInto(ByteCollector collector) throws IOException {
        checkOpen();
        for (byte[] data : entries) {
            collector.read(new ByteArrayInputStream(data), data.length);
        }
    }

    /** Drops the oldest entry and rewrites the file without it. */
    public void removeOldest() throws IOException {
        checkOpen();
        byte[] removed = entries.poll();
        if (removed == null) {
            return;
        }
        usedBytes -= 4 + removed.length;
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(0);
            for (byte[] data : entries) {
                raf.writeInt(data.length);
                raf.write(data);
            }
        }
    }

    private void checkOpen() throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}

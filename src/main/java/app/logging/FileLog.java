package app.logging;

import app.buffer.BufferSlice;
import app.io.IoUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

/** Implementation of {@link TextLog} that uses a {@link RingFile}. */
public final class FileLog implements TextLog {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Opened lazily; null after close or a failed open.
     */
    public RingFile queue;
    public final File file;

    public FileLog(File file) {
        this.file = file;
    }

    @Override
    public final void close() {
        IoUtils.closeQuietly(queue);
        queue = null;
    }

    /**
     * Reads all entries in the queue, or null if the file does not exist or
     * could not be opened.
     */
    @Override
    public final String read() {
        byte[] bytes = null;

        if (file.exists()) {
            if (queue == null) {
                try {
                    queue = new RingFile(file);
                } catch (IOException e) {
                    Objects.toString(file);
                }
            }

            if (queue != null) {
                // One-element array lets the collector report the byte count.
                final int[] count = { 0 };
                final byte[] buf = new byte[queue.length()];
                try {
                    // Read failures are ignored; only bytes counted so far are kept.
                    queue.readInto(new ByteCollector(buf, count));
                } catch (IOException ignored) {
                }
                BufferSlice logBytes = new BufferSlice(buf, count[0]);

                // Copies only count bytes, so the unused buffer tail is never decoded.
                bytes = new byte[logBytes.length];
                System.arraycopy(logBytes.data, 0, bytes, 0, logBytes.length);
            }
        }

        return bytes != null ? new String(bytes, UTF8) : null;
    }

    /**
     * Appends the specified entry. Any exceptions or error conditions while
     * writing the entry are silently ignored.
     */
    @Override
    public final void append(String entry, long timeMillis) {
        if (queue == null) {
            try {
                queue = new RingFile(file);
            } catch (IOException e) {
                Objects.toString(file);
            }
        }

        if (queue != null) {
            try {
                if (entry == null) {
                    entry = "null";
                }
                // Limit is in chars: 0x4000 is 16384, kept with a "..." prefix.
                if (entry.length() > 0x4000) {
                    // Shorten to last 16K
                    entry = "..." + entry.substring(entry.length() - 0x4000);
                }

                // One line, start with entry time
                entry = entry.replaceAll("\r", " ").replaceAll("\n", " ");
                // Time 1000 and "boot" give "1000 boot" plus the line separator.
                entry = String.format(Locale.US, "%d %s%n", timeMillis, entry);

                byte[] data = entry.getBytes(UTF8);

                queue.write(data);

                // Make sure we don't spill over the max file size
                while (!queue.isEmpty() && queue.length() > 0x10000) {
                    queue.removeOldest();
                }
            } catch (IOException e) {
                // Write failures are ignored.
            }
        }
    }
}

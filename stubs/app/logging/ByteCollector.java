/**
 * Stand-in for the element reader Crashlytics' log store hands to its queue file: it copies each
 * entry it is given to the end of a buffer and keeps the running byte count in count[0].
 */
package app.logging;

import java.io.IOException;
import java.io.InputStream;

public final class ByteCollector {
    public final byte[] buffer;
    public final int[] count;

    public ByteCollector(byte[] buffer, int[] count) {
        this.buffer = buffer;
        this.count = count;
    }

    /** Reads one entry of the given length from the stream into the buffer. */
    public void read(InputStream in, int length) throws IOException {
        int offset = count[0];
        int done = 0;
        while (done < length) {
            int n = in.read(buffer, offset + done, length - done);
            if (n < 0) {
                throw new IOException("Entry ended early");
            }
            done += n;
        }
        count[0] = offset + length;
    }
}

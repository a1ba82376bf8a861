/**
 * Stand-in for androidx.webkit's {@code WebMessageCompat} payload: type 0 is a string (payload),
 * type 1 an array buffer.
 */
package messaging;

public final class MessageData {
    public final int type;
    public final String payload;
    public final byte[] arrayBuffer;

    public MessageData(String payload) {
        this.type = 0;
        this.payload = payload;
        this.arrayBuffer = null;
    }

    public MessageData(byte[] arrayBuffer) {
        this.type = 1;
        this.payload = null;
        this.arrayBuffer = arrayBuffer;
    }
}

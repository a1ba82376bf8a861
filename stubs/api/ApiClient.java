/** Stand-in for a Play services API client: disconnect records why it was disconnected. */
package api;

public class ApiClient {
    public boolean connected = true;
    public String disconnectReason;

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}

/** Stand-in for Play services' per-client connection: process() runs the calls queued for it. */
package connection;

import java.util.ArrayDeque;

import api.ApiClient;

public class ClientConnection {
    public final ApiClient client;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public void process() {
        Runnable next;
        while ((next = queue.poll()) != null) {
            next.run();
        }
    }
}

/** Stand-in for Play services' connection-result listener. */
package connection;

import common.ConnectionStatus;

public interface ConnectionCallback {
    void onResult(ConnectionStatus status);
}

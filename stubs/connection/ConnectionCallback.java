/** Stand-in for Play services' connection-result listener. */
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallback {
    void onResult(ConnectionResult status);
}

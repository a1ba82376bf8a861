/** Stand-in for Play services' {@code RemoteCall}: accept(client, completion source) runs the call. */
package remote;

public interface DeliveryCallback {
    void accept(Object client, Object completion);
}

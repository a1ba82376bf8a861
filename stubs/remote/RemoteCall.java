/** Stand-in for Play services' {@code RemoteCall}: accept(client, completion source) runs the call. */
package remote;

public interface RemoteCall {
    void accept(Object client, Object completion);
}

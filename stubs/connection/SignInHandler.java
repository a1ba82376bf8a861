/** Stand-in for the Play services sign-in step: listener receives the connection result. */
package connection;

public class SignInHandler {
    public final ConnectionCallback listener;

    public SignInHandler(ConnectionCallback listener) {
        this.listener = listener;
    }
}

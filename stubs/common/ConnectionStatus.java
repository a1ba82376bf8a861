/** Stand-in for Play services' {@code ConnectionResult}: the status code (4 is sign-in required). */
package common;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}

/** Stand-in for Crashlytics' generated rollout encoder, registered for the rollout classes. */
package app.logging;

public final class ObjectEncoder {
    public static final ObjectEncoder INSTANCE = new ObjectEncoder();

    private ObjectEncoder() {
    }
}

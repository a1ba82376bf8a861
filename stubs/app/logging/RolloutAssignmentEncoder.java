/** Stand-in for Crashlytics' generated rollout encoder, registered for the rollout classes. */
package app.logging;

public final class RolloutAssignmentEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    private RolloutAssignmentEncoder() {
    }
}

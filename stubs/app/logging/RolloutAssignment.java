/** Stand-in for Crashlytics' {@code RolloutAssignment}: one remote-config rollout a user is in. */
package app.logging;

/**
 * Holds one rollout assignment's five fields, which RolloutAssignmentEncoder writes by name.
 */
public final class RolloutAssignment {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}

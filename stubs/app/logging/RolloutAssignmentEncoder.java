/**
 * Stand-in for Crashlytics' generated rollout encoder, registered for the rollout classes: it
 * writes a rollout assignment's fields by name.
 */
package app.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ObjectEncoder<Object> {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    private RolloutAssignmentEncoder() {
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        context.add("rolloutId", assignment.rolloutId);
        context.add("parameterKey", assignment.parameterKey);
        context.add("parameterValue", assignment.parameterValue);
        context.add("variantId", assignment.variantId);
        context.add("templateVersion", assignment.templateVersion);
    }
}

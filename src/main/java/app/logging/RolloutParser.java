/*
 * Sets up a JSON encoder registry and parses rollout assignments from JSON text. The static block
 * registers one encoder for both RolloutParser and RolloutAssignment and wraps the registry in
 * jsonCodec. parse reads five required fields and caps the length of the parameter value.
 */
package app.logging;

import app.lambda.LibraryLambda;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutParser {
    public static final LibraryLambda jsonCodec;

    static {
        JsonDataEncoderBuilder registry = new JsonDataEncoderBuilder();
        registry.registerEncoder(RolloutParser.class, RolloutAssignmentEncoder.INSTANCE);
        registry.registerEncoder(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
        jsonCodec = new LibraryLambda(registry, 22);
    }

    public static RolloutAssignment parse(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // Each of the five keys is required, and a missing key makes the org.json getter throw
        // JSONException.
        String rolloutId = jsonObject.getString("rolloutId");
        String parameterKey = jsonObject.getString("parameterKey");
        String parameterValue = jsonObject.getString("parameterValue");
        String variantId = jsonObject.getString("variantId");
        long templateVersion = jsonObject.getLong("templateVersion");

        // A value longer than 256 characters is cut to its first 256, so a 300-character value
        // loses its last 44.
        if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
        }

        return new RolloutAssignment(
                rolloutId,
                parameterKey,
                parameterValue,
                variantId,
                templateVersion);
    }

}

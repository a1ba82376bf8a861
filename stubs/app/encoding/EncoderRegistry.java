/** Stand-in for Firebase's {@code JsonDataEncoderBuilder}: records which encoder serves which class. */
package app.encoding;

import java.util.HashMap;

public final class EncoderRegistry {
    public final HashMap<Class<?>, Object> encoders = new HashMap<>();

    public EncoderRegistry register(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}

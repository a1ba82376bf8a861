/** Stand-in for the protobuf-lite builder of a GMS measurement message: it starts from a message. */
package com.google.android.gms.internal.measurement;

public final class MessageBuilder {
    public final GeneratedMessageLite defaultInstance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

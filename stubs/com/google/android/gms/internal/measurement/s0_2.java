/** Stand-in for the protobuf-lite builder of a GMS measurement message: it starts from a message. */
package com.google.android.gms.internal.measurement;

public final class s0_2 {
    public final f2_2 defaultInstance;

    public s0_2(f2_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

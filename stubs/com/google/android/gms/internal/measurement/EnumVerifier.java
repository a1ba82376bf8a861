/** Stand-in for a GMS measurement enum verifier: INSTANCE is the shared instance l1's message info names. */
package com.google.android.gms.internal.measurement;

public final class EnumVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier();

    private EnumVerifier() {
    }
}

/** Stand-in for a GMS measurement enum verifier: k is the shared instance l1's message info names. */
package com.google.android.gms.internal.measurement;

public final class t0_2 {
    public static final t0_2 k = new t0_2();

    private t0_2() {
    }
}

/** Stand-in for the GMS measurement message type held in l1's repeated field. */
package com.google.android.gms.internal.measurement;

public final class RepeatedFieldMessage {
}

/**
 * Stand-in for the base class of Kotlin's SequencesKt facade, wrongly resolved into GMS
 * measurement by the decompiler (not available here). It has no members.
 */
package com.google.android.gms.internal.measurement;

public abstract class c2 {
}

package app.sequence;

import com.google.android.gms.internal.measurement.c2;

/**
 * This class declares no members of its own, so subclasses see c2's members unchanged.
 */
public abstract class SequenceBase extends c2 {
}

/**
 * Stand-in for an R8-merged library class (not available here) that the code reaches under two
 * kinds: kind 22 holds a Firebase JSON data encoder's registry (RolloutParser), and the Chip
 * path of CheckedChangeListener uses it as the chip's checked-state listener whose target is the
 * chip group.
 */
package app.prefs;

import app.checkable.CheckedStateListener;

public final class PrefKeys implements CheckedStateListener {
    public final Object target;
    public final int kind;

    public PrefKeys(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

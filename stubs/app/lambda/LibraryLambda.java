/**
 * Stand-in for a library class (not available here) that serves as two of its lambdas, picked by
 * kind: kind 22 is the Firebase JSON data encoder built from an encoder builder (RolloutParser),
 * and on the Chip path of CheckedChangeListener it is the chip's checked-state listener, whose
 * target is the chip group.
 */
package app.lambda;

import app.checkable.CheckedStateListener;

public final class LibraryLambda implements CheckedStateListener {
    public final Object target;
    public final int kind;

    public LibraryLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

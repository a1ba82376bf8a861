/**
 * Stand-in for RxJava 2's disposed marker and its dispose helper (library-internal, reached under
 * this name by app.wordsearch.GridGenerator): DISPOSED marks a slot as disposed, and release()
 * puts the marker into a slot and disposes what the slot held.
 */
package app.state;

import app.task.TaskHandle;

import java.util.concurrent.atomic.AtomicReference;

public enum HandleState implements TaskHandle {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /**
     * Returns true when this call did the disposing, false when the slot was disposed already.
     */
    public static boolean release(AtomicReference<TaskHandle> slot) {
        TaskHandle current = slot.get();
        if (current == DISPOSED) {
            return false;
        }
        current = slot.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            current.dispose();
        }
        return true;
    }
}

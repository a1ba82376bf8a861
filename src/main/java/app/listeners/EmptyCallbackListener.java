package app.listeners;

/**
 * Declares no members, so everything it provides comes from o1.b_2 itself.
 */
public final class EmptyCallbackListener implements o1.b_2 {
    public EmptyCallbackListener() {
    }
}

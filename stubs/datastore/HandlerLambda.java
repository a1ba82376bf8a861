/** Stand-in for a library lambda singleton (INSTANCE) that the data-store provider passes on. */
package datastore;

import binding.ListenerBinder;

public final class HandlerLambda extends ListenerBinder {
    public static final HandlerLambda INSTANCE = new HandlerLambda();

    private HandlerLambda() {
    }
}

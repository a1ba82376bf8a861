/** Stand-in for a Dagger module instance holding the application context (appContext). */
package datastore;

public class ContextModule {
    public final Object appContext;

    public ContextModule(Object context) {
        this.appContext = context;
    }
}

package components;

import javax.inject.Provider;

/**
 * The word-search component that WordSearchApp fills: one provider per object the screens use.
 */
public final class AppComponent {
    public Provider applicationProvider;
    public Provider preferencesProvider;
    public Provider dbHelperProvider;
    public Provider roundStoreProvider;
    public Provider wordSourceProvider;
    public Provider viewModelFactoryProvider;
}

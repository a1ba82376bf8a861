package components;

import javax.inject.Provider;

/**
 * The word-search component that WordSearchApp fills: one provider per object the screens use.
 */
public final class WordFilter {
    public Provider applicationProvider;
    public Provider preferencesProvider;
    public Provider repositoryProvider;
    public Provider repositoryDataProvider;
    public Provider configProvider;
    public Provider viewModelFactoryProvider;
}

/*
 * Exposes one ViewModelFactoryProvider for fragments to fetch.
 */
package viewmodel;

/**
 * Entry point through which FragmentBase gets its view-model factory.
 */
public interface FragmentFactoryEntryPoint {
    ViewModelFactoryProvider getViewModelFactoryProvider();
}

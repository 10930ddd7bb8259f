/*
 * Exposes one ViewModelFactoryProvider for activities to fetch.
 */
package viewmodel;

/**
 * Entry point through which ActivityBase gets its view-model factory.
 */
public interface ActivityFactoryEntryPoint {
    ViewModelFactoryProvider getViewModelFactoryProvider();
}

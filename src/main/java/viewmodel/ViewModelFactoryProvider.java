/*
 * Takes an owner, its default arguments and its default factory, and returns the factory to use in
 * their place.
 */
package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the view-model factory of an activity or fragment from its default factory.
 */
public interface ViewModelFactoryProvider {
    ViewModelProvider.Factory createFactory(Object owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory);
}

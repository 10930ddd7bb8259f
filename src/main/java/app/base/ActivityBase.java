/*
 * Gives activities a lazily built Hilt activity component and a view-model factory drawn from it.
 * Each constructor registers an InjectionCallback, which, once a context is available, fetches the
 * component and injects once, guarded by the shared injected flag. generatedComponent builds the
 * ActivityComponentManager under double-checked locking on componentManagerLock.
 */
package app.base;

import dagger.hilt.EntryPoints;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import viewmodel.ActivityFactoryEntryPoint;

/**
 * An activity that implements {@link GeneratedComponentManager} so that
 * components can be retrieved.
 */
public abstract class ActivityBase extends AppCompatActivity implements GeneratedComponentManager {

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager fully published
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ActivityBase() {
    super();
    addOnContextAvailableListener(new InjectionCallback(this));
  }

  public ActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new InjectionCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The intent extras, or null when there is no intent, become the default arguments for the
    // created factory, which wraps the platform default factory.
    return ((ActivityFactoryEntryPoint) EntryPoints.get(
        this, ActivityFactoryEntryPoint.class))
        .getViewModelFactoryProvider()
        .createFactory(this, getIntent() != null ? getIntent().getExtras() : null, defaultFactory);
  }


}

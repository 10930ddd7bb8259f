/*
 * Gives fragments a lazily built Hilt fragment component, a wrapped context and a view-model
 * factory. On attach, initContext builds the context wrapper once and reads the bound flag set,
 * then the component is fetched and inject runs once, guarded by injected. getContext and
 * onGetLayoutInflater hand out that wrapped context, so views and lookups resolve through the
 * fragment component. The Activity overload of onAttach also checks that a later attach sees the
 * same activity as before.
 */
package app.base;

import dagger.hilt.EntryPoints;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.SdkStarter;
import app.selection.FlagSetSource;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.FragmentFactoryEntryPoint;

import java.util.Set;

import dagger.hilt.internal.Preconditions;

/**
 * A {@link Fragment} that implements {@link GeneratedComponentManager}.
 */
public abstract class FragmentBase extends Fragment implements GeneratedComponentManager {

  /**
   * Built once by initContext and kept afterwards; onAttach(Activity) unwraps it to compare
   * activities.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * True when no flag is bound or the single bound flag is true; getContext then skips its early
   * null return before attach.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public FragmentBase() {
    super();
  }

  public FragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = contextWrapper;
    boolean sameActivity;
    if (context != null) {
      // Unwrap down to the activity behind the wrapper
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      sameActivity = context == activity;
    } else {
      // No wrapper yet means this is the first attach, so there is nothing to compare.
      sameActivity = true;
    }
    Preconditions.checkState(
        sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContext();
    if (!injected) {
      injected = true;
      // The cast fails unless the component implements FragmentInjector, and the next cast fails
      // unless this fragment is a BaseFragmentWithActivity.
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      BaseFragmentWithActivity fragment = (BaseFragmentWithActivity) this;
      injector.inject();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      BaseFragmentWithActivity fragment = (BaseFragmentWithActivity) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment, so views inflated here get a context tied
    // to the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return ((FragmentFactoryEntryPoint) EntryPoints.get(
        this, FragmentFactoryEntryPoint.class))
        .getViewModelFactoryProvider()
        .createFactory(this, getArguments(), defaultFactory);
  }

  public final void initContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      Set<Boolean> flags =
          ((FlagSetSource)
              SdkStarter.getService(
                  super.getContext(),
                  FlagSetSource.class))
              .getFlags();
      // More than one binding of the flag is rejected before the single value is read.
      Preconditions.checkState(
          flags.size() <= 1,
          "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
      // Example: an empty set gives true, and a set holding only false gives false.
      contextFixDisabled = flags.isEmpty() || flags.iterator().next();
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled there is no context before the fragment is attached
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }

    initContext();
    return contextWrapper;
  }
}

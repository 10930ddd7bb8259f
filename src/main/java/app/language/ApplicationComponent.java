/*
 * One object answers for the whole dependency graph. Every builder method returns this, so a
 * retained, activity or fragment component request always ends at the same instance. It holds one
 * retained lifecycle shared by all callers, supplies a factory provider that returns the default
 * factory unchanged and reports an empty flag set.
 */
package app.language;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;

import app.base.ActivityInjector;
import app.base.FragmentInjector;
import app.selection.FlagSetSource;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.ActivityFactoryEntryPoint;
import viewmodel.FragmentFactoryEntryPoint;
import viewmodel.ViewModelFactoryProvider;

/**
 * The application's generated component. Nothing in the app is injected, so one instance serves
 * as the application, retained-activity, activity and fragment component: it builds itself, injects
 * nothing and hands back the default view-model factory.
 */
public final class ApplicationComponent implements GeneratedComponent, ActivityRetainedComponent, ActivityComponent, FragmentComponent,
        ActivityRetainedComponentBuilder, ActivityComponentBuilder, FragmentComponentBuilder,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityInjector, FragmentInjector, ActivityFactoryEntryPoint, FragmentFactoryEntryPoint, FlagSetSource {

    /**
     * Created with the component; every getActivityRetainedLifecycle call returns this same
     * object.
     */
    private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public void inject() {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return this;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return this;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return this;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // The activity and fragment arguments are ignored, and the same instance comes back
        // whatever is passed.
        return this;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public ApplicationComponent build() {
        return this;
    }

    @Override
    public ViewModelFactoryProvider getViewModelFactoryProvider() {
        // Ignores the owner and the default arguments and returns delegateFactory, so view models
        // are always built by the default factory.
        return (owner, defaultArgs, delegateFactory) -> delegateFactory;
    }

    @Override
    public Set<Boolean> getFlags() {
        // An empty set, so a lookup of any flag finds nothing.
        return Collections.emptySet();
    }
}

/*
 * Abstract binding for the main content layout. It exposes the bottom navigation view, a shadow
 * view, an inner coordinator for snackbars and the root constraint layout as final fields. The
 * inflate overloads create the layout and return its binding. The bind overloads wrap a view that
 * already exists. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated variants that take it explicitly.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garnevel.sms_second.number.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final CoordinatorLayout coordinatorSnackbar;

  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * The local field count and views come from the subclass constructor, which casts them out of
   * the mapped binding array.
   */
  public ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, View bottomShadow,
      CoordinatorLayout coordinatorSnackbar, ConstraintLayout mainConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.bottomShadow = bottomShadow;
    this.coordinatorSnackbar = coordinatorSnackbar;
    this.mainConstraint = mainConstraint;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as calling the four-argument
    // form with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_main, optionally attaching it to root, and casts
    // the binding it creates to this type.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from content_main.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}

/*
 * Abstract data-binding class for the activity_main layout, exposing the drawer layout, the
 * navigation view and the bindings of the two included layouts as public fields. The
 * non-deprecated inflate and bind methods pass a null component to the deprecated overloads. Those
 * overloads give R.layout.activity_main to ViewDataBinding's inflateInternal or bind, which return
 * the concrete instance that fills these fields.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.garnevel.sms_second.number.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final AppBarMainBinding appBarMain;

  public final DrawerLayout drawerLayout;

  public final DrawerLayoutBinding drawerMenu;

  public final NavigationView navView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields to track; the
   * four views are stored exactly as given.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMain, DrawerLayout drawerLayout, DrawerLayoutBinding drawerMenu,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.navView = navView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Chains to the two-argument overload with a null component, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

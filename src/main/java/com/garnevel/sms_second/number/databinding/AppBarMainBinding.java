/*
 * Abstract data-binding class for the app_bar_main layout, which ActivityMainBindingImpl includes.
 * It exposes the toolbar and the bindings of two nested layouts, the main content and the toolbar
 * content. The factories follow the same pattern as the other data-binding classes here:
 * non-deprecated overloads pass a null component to deprecated ones, which give
 * R.layout.app_bar_main to ViewDataBinding.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  public final ContentMainBinding contentMain;

  public final Toolbar toolbar;

  public final ToolbarContentBinding toolbarContainer;

  /**
   * contentMain and toolbarContainer arrive as bindings rather than raw views, so their own fields
   * are reached through them.
   */
  public AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding contentMain, Toolbar toolbar, ToolbarContentBinding toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public static AppBarMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  public static AppBarMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static AppBarMainBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AppBarMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, parent, attachToParent, component);
  }

  @Deprecated
  public static AppBarMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  @Deprecated
  public static AppBarMainBinding bind(View view, Object component) {
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}

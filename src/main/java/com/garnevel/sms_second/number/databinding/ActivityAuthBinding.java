/*
 * Holds direct references to the views of the activity_auth layout so callers avoid repeated
 * lookups. inflate builds the view tree from R.layout.activity_auth, adds it to a parent only on
 * request, then hands it to bind. bind finds each required child by id and builds the instance. If
 * any required child is absent, bind throws instead of returning, and the constructor is private
 * and called only from bind, so a returned binding has every field set.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.garnevel.sms_second.number.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAuthBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarMain;

  public final CoordinatorLayout coordinatorSnackbar;

  public final ConstraintLayout container;

  public final Toolbar toolbar;

  public final ToolbarContentBinding toolbarContainer;

  private ActivityAuthBinding(ConstraintLayout rootView, AppBarLayout appBarMain,
      ConstraintLayout container, CoordinatorLayout coordinatorSnackbar,
      Toolbar toolbar, ToolbarContentBinding toolbarContainer) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.coordinatorSnackbar = coordinatorSnackbar;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added by hand only when attachToParent is
    // true; a true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view for the error below.
    missingId: {
      id = R.id.app_bar_main;
      AppBarLayout appBarMain = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }

      // The root itself serves as container, so it is never searched for and cannot be reported
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coordinatorSnackbar;
      CoordinatorLayout coordinatorSnackbar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSnackbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The included toolbar view is wrapped by ToolbarContentBinding.bind rather than stored as a
      // raw View, so its own children are reached through that binding.
      ToolbarContentBinding binding_toolbarContainer = ToolbarContentBinding.bind(toolbarContainer);

      return new ActivityAuthBinding((ConstraintLayout) rootView, appBarMain, container,
          coordinatorSnackbar, toolbar, binding_toolbarContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text
    // identifies the view; if only the toolbar is absent, the message ends with the toolbar's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

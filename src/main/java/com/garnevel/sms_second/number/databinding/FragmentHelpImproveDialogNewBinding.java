/*
 * Gives typed access to the six views of the fragment_help_improve_dialog_new layout on top of the
 * ViewDataBinding runtime. Every inflate overload ends in inflateInternal with this layout id, and
 * both bind overloads pass the same id to the runtime's bind. The overloads that take no component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

/**
 * Abstract: the runtime returns a subclass whose constructor decides which view fills each field.
 */
public abstract class FragmentHelpImproveDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final LinearLayout llButtonsHorizontal;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored exactly as
   * given.
   */
  public FragmentHelpImproveDialogNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintMain, LinearLayout llButtonsHorizontal,
      TextView tvNo, TextView tvSubTitle, TextView tvTitle, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMain = constraintMain;
    this.llButtonsHorizontal = llButtonsHorizontal;
    this.tvNo = tvNo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static FragmentHelpImproveDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload below, which inflates with a null parent and no
    // attaching, here with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpImproveDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpImproveDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding in a single call.
    return ViewDataBinding.<FragmentHelpImproveDialogNewBinding>inflateInternal(inflater, R.layout.fragment_help_improve_dialog_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHelpImproveDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpImproveDialogNewBinding>inflateInternal(inflater, R.layout.fragment_help_improve_dialog_new, null, false, component);
  }

  public static FragmentHelpImproveDialogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpImproveDialogNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a subclass of this type.
    return (FragmentHelpImproveDialogNewBinding)bind(component, view, R.layout.fragment_help_improve_dialog_new);
  }
}

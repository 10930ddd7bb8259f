/*
 * Abstract data-binding holder for the fragment_tell_what_think_dialog_new layout, exposing its
 * six views as public final fields. The static inflate and bind overloads hand the layout id to
 * ViewDataBinding, which builds the concrete binding registered for that layout. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public abstract class FragmentTellWhatThinkDialogNewBinding extends ViewDataBinding {
  public final ConstraintLayout constraintMain;

  public final LinearLayout llButtonsHorizontal;

  public final TextView tvNo;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  public final TextView tvYes;

  /**
   * Views arrive already resolved by the concrete subclass; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public FragmentTellWhatThinkDialogNewBinding(Object _bindingComponent, View _root,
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

  public static FragmentTellWhatThinkDialogNewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTellWhatThinkDialogNewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentTellWhatThinkDialogNewBinding>inflateInternal(inflater, R.layout.fragment_tell_what_think_dialog_new, null, false, component);
  }

  /**
   * root and attachToRoot follow LayoutInflater rules, so when attaching the view is added to root
   * during inflation.
   */
  public static FragmentTellWhatThinkDialogNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTellWhatThinkDialogNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTellWhatThinkDialogNewBinding>inflateInternal(inflater, R.layout.fragment_tell_what_think_dialog_new, root, attachToRoot, component);
  }

  public static FragmentTellWhatThinkDialogNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTellWhatThinkDialogNewBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from this layout, so its mapped binding is of this
    // type.
    return (FragmentTellWhatThinkDialogNewBinding)bind(component, view, R.layout.fragment_tell_what_think_dialog_new);
  }
}

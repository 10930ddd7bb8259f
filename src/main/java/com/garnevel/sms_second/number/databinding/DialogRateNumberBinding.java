/*
 * Declares the typed view fields for the rate-number dialog on top of the data binding base class,
 * leaving change tracking and rebinding to a subclass. Each plain factory fills in
 * DataBindingUtil.getDefaultComponent() as the binding component. It then forwards to the
 * deprecated overloads, which pass the dialog_rate_number layout id to ViewDataBinding to create
 * or find the binding.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public abstract class DialogRateNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Public so a subclass can supply the views it mapped; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  public DialogRateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintMain, RatingBar ratingBar, TextView tvSubTitle, TextView tvTitle,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMain = constraintMain;
    this.ratingBar = ratingBar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  public static DialogRateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRateNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding associated with it, with root
    // and attachToRoot behaving as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogRateNumberBinding>inflateInternal(inflater, R.layout.dialog_rate_number, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogRateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRateNumberBinding>inflateInternal(inflater, R.layout.dialog_rate_number, null, false, component);
  }

  @Deprecated
  public static DialogRateNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast assumes the view was
    // inflated from dialog_rate_number.
    return (DialogRateNumberBinding)bind(component, view, R.layout.dialog_rate_number);
  }
}

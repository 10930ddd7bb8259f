/*
 * Declares typed fields for the verify-email dialog layout: a title and message, text views for
 * sending again, changing the email and logging out, a LinearLayout, and the content and main
 * ConstraintLayouts. It adds no state of its own beyond these fields and leaves change tracking to
 * a subclass. The three plain factories fill in DataBindingUtil's default component and forward to
 * deprecated overloads. Those pass the dialog_verify_email layout id to ViewDataBinding.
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

public abstract class DialogVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final LinearLayout llButtonsVertical;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored in a final public field; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding, which uses the field count for observable tracking.
   */
  public DialogVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContent, ConstraintLayout constraintMain,
      LinearLayout llButtonsVertical, TextView tvChangeEmail, TextView tvLogout, TextView tvMessage,
      TextView tvSendAgain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContent = constraintContent;
    this.constraintMain = constraintMain;
    this.llButtonsVertical = llButtonsVertical;
    this.tvChangeEmail = tvChangeEmail;
    this.tvLogout = tvLogout;
    this.tvMessage = tvMessage;
    this.tvSendAgain = tvSendAgain;
    this.tvTitle = tvTitle;
  }

  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers without a custom DataBindingComponent can
    // inflate directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate, so with a null root the view is
    // returned unattached whatever attachToRoot says.
    return ViewDataBinding.<DialogVerifyEmailBinding>inflateInternal(inflater, R.layout.dialog_verify_email, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyEmailBinding>inflateInternal(inflater, R.layout.dialog_verify_email, null, false, component);
  }

  @Deprecated
  public static DialogVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from dialog_verify_email.
    return (DialogVerifyEmailBinding)bind(component, view, R.layout.dialog_verify_email);
  }
}

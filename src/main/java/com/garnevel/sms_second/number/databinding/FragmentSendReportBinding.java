/*
 * Exposes five views of fragment_send_report as final fields. Only the e-mail input has an error
 * TextView. The static overloads are how an instance is obtained: inflate builds a new tree and
 * bind wraps an existing one. The short forms add DataBindingUtil's default component and call the
 * deprecated forms, which give the layout id to the framework so it can construct the concrete
 * subclass. That subclass fills every field once, through the constructor.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.garnevel.sms_second.number.R;

/**
 * Data-binding base for fragment_send_report: e-mail and message fields and the send button.
 */
public abstract class FragmentSendReportBinding extends ViewDataBinding {
  /**
   * The continue control is a ConstraintLayout, so callers handle it through the generic View and
   * ViewGroup API.
   */
  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextView tvErrorEmail;

  /**
   * The view arguments are stored in the order given. The two EditText parameters share a type, so
   * swapping them would compile and silently exchange edtEmail and edtMessage.
   */
  public FragmentSendReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnContinue, EditText edtEmail, EditText edtMessage,
      TextInputLayout textInputEmail, TextView tvErrorEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.textInputEmail = textInputEmail;
    this.tvErrorEmail = tvErrorEmail;
  }

  /**
   * attachToRoot true adds the new root to root. With false, root only provides layout parameters,
   * which fits a fragment's onCreateView.
   */
  @NonNull
  public static FragmentSendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and without layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendReportBinding>inflateInternal(inflater, R.layout.fragment_send_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendReportBinding>inflateInternal(inflater, R.layout.fragment_send_report, null, false, component);
  }

  @Deprecated
  public static FragmentSendReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework looks up the binding for this layout id, and the cast gives it this type.
    return (FragmentSendReportBinding)bind(component, view, R.layout.fragment_send_report);
  }
}

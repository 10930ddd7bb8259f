/*
 * Exposes six views of fragment_send_message as final fields, and provides the static inflate and
 * bind overloads that are the only ways to get an instance. The short overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass the layout
 * id to the framework, which picks the concrete class to build. That class calls the constructor
 * here, and the constructor is the only place the fields are set.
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
 * Data-binding base for fragment_send_message: e-mail and message fields with their error lines.
 */
public abstract class FragmentSendMessageBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintLayout rather than a Button, so callers reach it through the View and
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

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Parameters follow the field order, not the order of views in the layout. The two EditText
   * arguments share a type, and so do the two TextView arguments, so a swap within either pair
   * would compile unnoticed.
   */
  public FragmentSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnContinue, EditText edtEmail, EditText edtMessage,
      TextInputLayout textInputEmail, TextView tvErrorEmail, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.textInputEmail = textInputEmail;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorMessage = tvErrorMessage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. This is the usual pairing for a
   * fragment's onCreateView, where the fragment attaches the view itself.
   */
  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so its root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, null, false, component);
  }

  @Deprecated
  public static FragmentSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework finds the binding by layout id and this cast narrows it to this type.
    return (FragmentSendMessageBinding)bind(component, view, R.layout.fragment_send_message);
  }
}

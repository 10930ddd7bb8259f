/*
 * Gives typed access to the two child views of the snackbar_success layout, a close ImageView and
 * a TextView. Binding and inflating both go to ViewDataBinding with R.layout.snackbar_success and
 * cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The root container has no field here and is reached
 * through getRoot().
 */
package com.garnevel.sms_second.number.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

@SuppressLint("UnknownNullness")
public abstract class SnackbarSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  /**
   * ivClose comes before tvText; both are stored once into final fields.
   */
  public SnackbarSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvText = tvText;
  }

  @NonNull
  public static SnackbarSuccessBinding bind(@NonNull View view) {
    // Use on a view already inflated from snackbar_success; the cast fails with ClassCastException
    // when the binding found for the view is of a different type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnackbarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SnackbarSuccessBinding) bind(bindingComponent, view, R.layout.snackbar_success);
  }

  @Deprecated
  @NonNull
  public static SnackbarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated root is added to viewGroup; otherwise viewGroup
    // only supplies layout parameters.
    return (SnackbarSuccessBinding) inflateInternal(inflater, R.layout.snackbar_success, viewGroup, attachToParent, bindingComponent);
  }

  @NonNull
  public static SnackbarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SnackbarSuccessBinding) inflateInternal(inflater, R.layout.snackbar_success, null, false, bindingComponent);
  }
}

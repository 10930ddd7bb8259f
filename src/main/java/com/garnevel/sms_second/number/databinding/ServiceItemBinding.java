/*
 * Exposes the five views of the service_item layout: two ImageViews, a ConstraintLayout, a
 * CheckBox and a TextView. Binding an existing view goes through ViewDataBinding.bind and
 * inflating goes through inflateInternal, both keyed on R.layout.service_item, with the result
 * cast to this type. Overloads without a component argument call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so the default component is read on each call.
 */
package com.garnevel.sms_second.number.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

@SuppressLint("UnknownNullness")
public abstract class ServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * Typed as CheckBox, so its checked state is read with isChecked() and changed with
   * setChecked().
   */
  @NonNull
  public final CheckBox radioBtn;

  @NonNull
  public final TextView tvOrderName;

  /**
   * Arguments must arrive in the field order ivFlag, ivOrder, mainConstraint, radioBtn,
   * tvOrderName, because each is stored directly into the matching final field.
   */
  public ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlag, ImageView ivOrder, ConstraintLayout mainConstraint, CheckBox radioBtn,
      TextView tvOrderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.ivOrder = ivOrder;
    this.mainConstraint = mainConstraint;
    this.radioBtn = radioBtn;
    this.tvOrderName = tvOrderName;
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException when the binding found for the view is not a
    // ServiceItemBinding.
    return (ServiceItemBinding) bind(bindingComponent, view, R.layout.service_item);
  }

  @Deprecated
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ServiceItemBinding) inflateInternal(inflater, R.layout.service_item, viewGroup, attachToParent, bindingComponent);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ServiceItemBinding) inflateInternal(inflater, R.layout.service_item, null, false, bindingComponent);
  }
}

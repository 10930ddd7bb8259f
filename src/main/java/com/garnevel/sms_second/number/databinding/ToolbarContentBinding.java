/*
 * Holds typed references to five views of the toolbar_content layout: a ConstraintLayout, three
 * ImageViews and a TextView. Each static factory ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.toolbar_content and casts to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The constructor fills the
 * final fields once from a subclass, so the references stay fixed for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

@SuppressLint("UnknownNullness")
public abstract class ToolbarContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintFunds;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvFunds;

  /**
   * Arguments follow the field order constraintFunds, ivClose, ivMenu, ivMoney, tvFunds; the three
   * ImageViews share a type, so swapping them would compile unnoticed.
   */
  public ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintFunds, ImageView ivClose, ImageView ivMenu, ImageView ivMoney,
      TextView tvFunds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintFunds = constraintFunds;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivMoney = ivMoney;
    this.tvFunds = tvFunds;
  }

  @NonNull
  public static ToolbarContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup supplies layout parameters for the inflated root and receives it as a child only
    // when attachToParent is true.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ToolbarContentBinding) bind(bindingComponent, view, R.layout.toolbar_content);
  }

  @Deprecated
  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ToolbarContentBinding) inflateInternal(inflater, R.layout.toolbar_content, viewGroup, attachToParent, bindingComponent);
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so layout parameters declared on the root are ignored.
    return (ToolbarContentBinding) inflateInternal(inflater, R.layout.toolbar_content, null, false, bindingComponent);
  }
}

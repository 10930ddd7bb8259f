/*
 * Holds typed references to three views of the language_item layout (a ConstraintLayout, a
 * CheckBox and a TextView), so callers reach them without view lookups. Every static factory ends
 * in ViewDataBinding.bind or inflateInternal with R.layout.language_item and casts the result to
 * this type. The overloads without a component first fetch DataBindingUtil.getDefaultComponent()
 * and pass it to the deprecated ones. A concrete subclass fills the final fields once through the
 * constructor, and they do not change afterwards.
 */
package com.garnevel.sms_second.number.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

@SuppressLint("UnknownNullness")
public abstract class LanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final CheckBox radioBtn;

  @NonNull
  public final TextView tvOrderName;

  /**
   * Fields are final, so a subclass must pass every view here; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainConstraint, CheckBox radioBtn, TextView tvOrderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraint = mainConstraint;
    this.radioBtn = radioBtn;
    this.tvOrderName = tvOrderName;
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding produced for this view is not a
    // LanguageItemBinding.
    return (LanguageItemBinding) bind(bindingComponent, view, R.layout.language_item);
  }

  @Deprecated
  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (LanguageItemBinding) inflateInternal(inflater, R.layout.language_item, viewGroup, attachToParent, bindingComponent);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToParent false, the inflated root stays detached and the
    // LayoutInflater ignores the layout parameters declared on it.
    return (LanguageItemBinding) inflateInternal(inflater, R.layout.language_item, null, false, bindingComponent);
  }
}

/*
 * Abstract binding for the country list item layout: an image, the container, a checkbox and a
 * name text view, held as final fields. The inflate overloads create the layout and return the
 * binding. The bind overloads wrap a view that already exists. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated variants, which call inflateInternal
 * or the base bind with R.layout.country_item.
 */
package com.garnevel.sms_second.number.databinding;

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

public abstract class CountryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final CheckBox radioBtn;

  @NonNull
  public final TextView tvOrderName;

  /**
   * Views arrive already cast by the subclass. The field count goes straight to ViewDataBinding.
   */
  public CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrder, ConstraintLayout mainConstraint, CheckBox radioBtn, TextView tvOrderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrder = ivOrder;
    this.mainConstraint = mainConstraint;
    this.radioBtn = radioBtn;
    this.tvOrderName = tvOrderName;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.country_item into root when attachToRoot is true and casts
    // the binding it creates.
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is left without a parent, so the caller must attach getRoot().
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_item, null, false, component);
  }

  public static CountryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from country_item.
    return (CountryItemBinding)bind(component, view, R.layout.country_item);
  }
}

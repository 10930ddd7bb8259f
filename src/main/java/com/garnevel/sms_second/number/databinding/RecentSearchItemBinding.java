/*
 * Gives typed access to the four views of the recent_search_item layout: two ImageViews, a
 * ConstraintLayout and a TextView. Each factory resolves to ViewDataBinding.bind or
 * inflateInternal for R.layout.recent_search_item and casts to this type. The overloads without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(). The constructor sets the
 * final view fields once from the subclass, so the references stay fixed for the binding's life.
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
public abstract class RecentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final TextView tvService;

  /**
   * Constructor arguments follow the field order ivRemove, ivTime, mainConstraint, tvService;
   * passing the two ImageViews in swapped order would compile but mislabel them.
   */
  public RecentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove, ImageView ivTime, ConstraintLayout mainConstraint, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.ivTime = ivTime;
    this.mainConstraint = mainConstraint;
    this.tvService = tvService;
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The parent is used only for layout parameters unless attachToParent is true, in which case
    // the inflated root is also added to viewGroup.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast fails with ClassCastException if the resulting
    // binding is of another type.
    return (RecentSearchItemBinding) bind(bindingComponent, view, R.layout.recent_search_item);
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (RecentSearchItemBinding) inflateInternal(inflater, R.layout.recent_search_item, viewGroup, attachToParent, bindingComponent);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RecentSearchItemBinding) inflateInternal(inflater, R.layout.recent_search_item, null, false, bindingComponent);
  }
}

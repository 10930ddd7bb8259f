/*
 * Binds the history_item_active layout, exposing its ConstraintLayout root, three ImageViews and
 * two TextViews as final fields set once by the constructor. Callers get an instance by inflating
 * the layout, optionally into a parent, or by binding a view that was already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated ones that name R.layout.history_item_active.
 */
package com.garnevel.sms_second.number.databinding;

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

public abstract class HistoryItemActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Root of the item; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are assigned in parameter order, which is alphabetical by field name rather than layout
   * order, so arguments must match by name.
   */
  public HistoryItemActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivFlag, ImageView ivOrder, ConstraintLayout layoutPhoneNumber,
      TextView tvNumber, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.ivOrder = ivOrder;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @NonNull
  public static HistoryItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<HistoryItemActiveBinding>inflateInternal(inflater, R.layout.history_item_active, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<HistoryItemActiveBinding>inflateInternal(inflater, R.layout.history_item_active, null, false, component);
  }

  public static HistoryItemActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryItemActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing history_item_active root; the cast assumes that layout.
    return (HistoryItemActiveBinding)bind(component, view, R.layout.history_item_active);
  }
}

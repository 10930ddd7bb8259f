/*
 * Binds the history_item_expired layout, exposing its ConstraintLayout root, four ImageViews and
 * one TextView as final fields assigned once in the constructor. Instances come from inflating the
 * layout or from binding a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which give
 * R.layout.history_item_expired to ViewDataBinding. Compared with the active item binding, this
 * one has an ivNotReceived image where that one has the tvTime text.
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

public abstract class HistoryItemExpiredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivNotReceived;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

  @NonNull
  public final TextView tvNumber;

  /**
   * Parameter order is alphabetical by field name, so the subclass supplies each view in that
   * order, not by layout position.
   */
  public HistoryItemExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivFlag, ImageView ivNotReceived, ImageView ivOrder,
      ConstraintLayout layoutPhoneNumber, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.ivNotReceived = ivNotReceived;
    this.ivOrder = ivOrder;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static HistoryItemExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // params.
    return ViewDataBinding.<HistoryItemExpiredBinding>inflateInternal(inflater, R.layout.history_item_expired, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryItemExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<HistoryItemExpiredBinding>inflateInternal(inflater, R.layout.history_item_expired, null, false, component);
  }

  public static HistoryItemExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryItemExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be a history_item_expired root for the cast to hold.
    return (HistoryItemExpiredBinding)bind(component, view, R.layout.history_item_expired);
  }
}

/*
 * Gives typed access to one transaction row of the transaction_item layout: the date, amount,
 * details and id texts, plus a copy icon. The short inflate and bind forms supply the default
 * component to the deprecated ones, which inflate or look up by this layout id. The constructor
 * takes the views in alphabetical field order, and its subclass matches that order slot by slot.
 */
package com.garnevel.sms_second.number.databinding;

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

/**
 * Data-binding base for transaction_item, one row of the transactions list.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvId;

  /**
   * Each argument goes into the field of the same name with no check, so the argument order alone
   * decides which view becomes tvId or tvDate.
   */
  public TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, TextView tvAmount, TextView tvDate, TextView tvDetails, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvId = tvId;
  }

  /**
   * With attachToRoot false the row takes its layout parameters from root but is not added to it,
   * which leaves adding the view to the caller.
   */
  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.transaction_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.transaction_item, null, false, component);
  }

  /**
   * The cast needs a view inflated from transaction_item, since the lookup goes by that layout id.
   */
  @Deprecated
  public static TransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransactionItemBinding)bind(component, view, R.layout.transaction_item);
  }
}

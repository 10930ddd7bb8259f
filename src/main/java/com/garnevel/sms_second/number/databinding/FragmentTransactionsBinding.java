/*
 * Abstract data-binding holder for the fragment_transactions layout, exposing nineteen views as
 * public final fields. The fields cover a header row, a list inside a pull-to-refresh container,
 * empty-state views and a progress indicator with its message. The inflate and bind overloads pass
 * R.layout.fragment_transactions to ViewDataBinding, which creates the concrete binding registered
 * for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are marked
 * deprecated.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnevel.sms_second.number.R;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  public final ConstraintLayout constraintListTitle;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references as one unit, so
   * the progress views can be shown or hidden together.
   */
  public final Group groupProgressBar;

  /**
   * A second Group, which lets the main content be toggled as one unit, separately from the
   * progress group.
   */
  public final Group groupViews;

  public final ImageView ivCopy;

  public final ImageView ivEmptyBox;

  public final ProgressBar progressBarCenter;

  public final RecyclerView recyclerView;

  /**
   * Wraps the RecyclerView, so the pull-to-refresh gesture and its spinner belong to this
   * container, not to the list.
   */
  public final SwipeRefreshLayout swipeRefreshRecycle;

  public final TextView tvAmount;

  public final TextView tvAmountItem;

  public final TextView tvDate;

  public final TextView tvDateItem;

  public final TextView tvDetails;

  public final TextView tvDetailsItem;

  public final TextView tvEmptyList;

  public final TextView tvId;

  public final TextView tvMakeOrder;

  public final TextView tvProgressBarMessage;

  public final TextView tvTitle;

  /**
   * The subclass resolves every view before calling this; parameter order is alphabetical by field
   * name, not layout order, so callers must match it exactly.
   */
  public FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintListTitle, Group groupProgressBar, Group groupViews, ImageView ivCopy,
      ImageView ivEmptyBox, ProgressBar progressBarCenter, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshRecycle, TextView tvAmount, TextView tvAmountItem, TextView tvDate,
      TextView tvDateItem, TextView tvDetails, TextView tvDetailsItem, TextView tvEmptyList, TextView tvId,
      TextView tvMakeOrder, TextView tvProgressBarMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintListTitle = constraintListTitle;
    this.groupProgressBar = groupProgressBar;
    this.groupViews = groupViews;
    this.ivCopy = ivCopy;
    this.ivEmptyBox = ivEmptyBox;
    this.progressBarCenter = progressBarCenter;
    this.recyclerView = recyclerView;
    this.swipeRefreshRecycle = swipeRefreshRecycle;
    this.tvAmount = tvAmount;
    this.tvAmountItem = tvAmountItem;
    this.tvDate = tvDate;
    this.tvDateItem = tvDateItem;
    this.tvDetails = tvDetails;
    this.tvDetailsItem = tvDetailsItem;
    this.tvEmptyList = tvEmptyList;
    this.tvId = tvId;
    this.tvMakeOrder = tvMakeOrder;
    this.tvProgressBarMessage = tvProgressBarMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root view itself.
   */
  public static FragmentTransactionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; root also supplies the layout
   * params.
   */
  public static FragmentTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  public static FragmentTransactionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from fragment_transactions; a view from another
    // layout yields a binding of a different class.
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}

/*
 * Exposes the ten views of the fragment_history layout as typed fields of a ViewDataBinding. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and both of those call inflateInternal with the fragment_history id. The one-argument
 * inflate works with no parent and without attaching. bind does the same work for a view that is
 * already inflated. Instances are subclasses whose constructor supplies every field.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnevel.sms_second.number.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * Like groupViews, a ConstraintLayout Group: a visibility set on it applies to each view it
   * references in the layout.
   */
  @NonNull
  public final Group groupProgressBar;

  @NonNull
  public final Group groupViews;

  @NonNull
  public final ImageView ivEmptyBox;

  @NonNull
  public final ProgressBar progressBarCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshRecycle;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvMakeOrder;

  @NonNull
  public final TextView tvProgressBarMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the fields exactly as passed; the subclass decides which mapped view becomes which
   * field.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupProgressBar, Group groupViews, ImageView ivEmptyBox, ProgressBar progressBarCenter,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshRecycle, TextView tvEmptyList,
      TextView tvMakeOrder, TextView tvProgressBarMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupProgressBar = groupProgressBar;
    this.groupViews = groupViews;
    this.ivEmptyBox = ivEmptyBox;
    this.progressBarCenter = progressBarCenter;
    this.recyclerView = recyclerView;
    this.swipeRefreshRecycle = swipeRefreshRecycle;
    this.tvEmptyList = tvEmptyList;
    this.tvMakeOrder = tvMakeOrder;
    this.tvProgressBarMessage = tvProgressBarMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, with the default component as the only added
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed on to inflateInternal along with attachToRoot, so attaching happens
    // inside the runtime.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps the fragment_history id to a subclass of this type.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}

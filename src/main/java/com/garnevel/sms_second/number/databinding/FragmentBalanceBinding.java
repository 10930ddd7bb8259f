/*
 * Exposes the balance text, swipe-to-refresh container and ViewPager2 of fragment_balance as final
 * fields. Static helpers inflate the layout or wrap an existing view, and the helpers without a
 * component fall through to the deprecated ones with DataBindingUtil's default.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garnevel.sms_second.number.R;

/**
 * Data-binding base for fragment_balance: the balance line and the pager under a swipe refresh.
 */
public abstract class FragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in alphabetical order of their names, which is not their slot order;
   * FragmentBalanceBindingImpl passes slot 2 first.
   */
  public FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, TextView tvBalance, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.tvBalance = tvBalance;
    this.viewPager = viewPager;
  }

  /**
   * The parent supplies layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_balance; no new views are created.
   */
  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_balance and returns the binding the runtime built for it,
    // typed by the generic argument.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
  }

  @Deprecated
  public static FragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBalanceBinding)bind(component, view, R.layout.fragment_balance);
  }
}

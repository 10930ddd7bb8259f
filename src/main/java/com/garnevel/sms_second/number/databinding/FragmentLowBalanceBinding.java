/*
 * Exposes the title, subtitle and ViewPager2 of the fragment_low_balance layout as typed fields of
 * a ViewDataBinding. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the inflate paths end in inflateInternal with this
 * layout id. bind wraps a view that is already inflated, and the runtime returns a subclass that
 * fills the fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garnevel.sms_second.number.R;

public abstract class FragmentLowBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fields are stored as passed; note that tvSubtitle comes before tvTitle in this parameter
   * order.
   */
  public FragmentLowBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubtitle, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload, which inflates with no parent and no
    // attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call; attaching to root depends on attachToRoot.
    return ViewDataBinding.<FragmentLowBalanceBinding>inflateInternal(inflater, R.layout.fragment_low_balance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLowBalanceBinding>inflateInternal(inflater, R.layout.fragment_low_balance, null, false, component);
  }

  public static FragmentLowBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLowBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps fragment_low_balance to a subclass of this type.
    return (FragmentLowBalanceBinding)bind(component, view, R.layout.fragment_low_balance);
  }
}

/*
 * Declares the typed view fields for the Google Play balance layout and the static ways to build
 * one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_balance_google_play, and both bind overloads go through ViewDataBinding.bind
 * with the same layout id. Calls that take no component use DataBindingUtil.getDefaultComponent().
 * A subclass supplies the views to the constructor, which stores them in final fields.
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

public abstract class FragmentBalanceGooglePlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnFirst;

  @NonNull
  public final ConstraintLayout btnFour;

  @NonNull
  public final ConstraintLayout btnSecond;

  @NonNull
  public final ConstraintLayout btnThird;

  @NonNull
  public final ImageView ivArrowFirst;

  @NonNull
  public final ImageView ivArrowFour;

  @NonNull
  public final ImageView ivArrowSecond;

  @NonNull
  public final ImageView ivArrowThird;

  @NonNull
  public final TextView tvAddFirst;

  @NonNull
  public final TextView tvAddFour;

  @NonNull
  public final TextView tvAddSecond;

  @NonNull
  public final TextView tvAddThird;

  @NonNull
  public final TextView tvRecommended;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass must pass views in exactly
   * that order. Swapping two of the same type, such as btnFirst and btnFour, would compile but
   * wire the wrong views. _localFieldCount goes to ViewDataBinding as the number of observed local
   * fields.
   */
  public FragmentBalanceGooglePlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnFirst, ConstraintLayout btnFour,
      ConstraintLayout btnSecond, ConstraintLayout btnThird, ImageView ivArrowFirst,
      ImageView ivArrowFour, ImageView ivArrowSecond, ImageView ivArrowThird, TextView tvAddFirst,
      TextView tvAddFour, TextView tvAddSecond, TextView tvAddThird, TextView tvRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnFour = btnFour;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.ivArrowFirst = ivArrowFirst;
    this.ivArrowFour = ivArrowFour;
    this.ivArrowSecond = ivArrowSecond;
    this.ivArrowThird = ivArrowThird;
    this.tvAddFirst = tvAddFirst;
    this.tvAddFour = tvAddFour;
    this.tvAddSecond = tvAddSecond;
    this.tvAddThird = tvAddThird;
    this.tvRecommended = tvRecommended;
  }

  @NonNull
  public static FragmentBalanceGooglePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBalanceGooglePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceGooglePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of binding for this layout id are left to ViewDataBinding, and the
    // result comes back already typed as this class.
    return ViewDataBinding.<FragmentBalanceGooglePlayBinding>inflateInternal(inflater, R.layout.fragment_balance_google_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceGooglePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceGooglePlayBinding>inflateInternal(inflater, R.layout.fragment_balance_google_play, null, false, component);
  }

  public static FragmentBalanceGooglePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceGooglePlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from fragment_balance_google_play; ViewDataBinding.bind
    // returns the base type, so the result is cast here.
    return (FragmentBalanceGooglePlayBinding)bind(component, view, R.layout.fragment_balance_google_play);
  }
}

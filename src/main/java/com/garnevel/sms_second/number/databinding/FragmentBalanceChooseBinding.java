/*
 * Holds the views of fragment_balance_choose: two ConstraintLayout buttons, two texts and ten
 * images. It also provides the usual static inflate and bind helpers. The component-free helpers
 * pass DataBindingUtil's default component on to the deprecated overloads, which hand
 * fragment_balance_choose's id to the data binding runtime to build the concrete binding.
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

/**
 * Data-binding base for fragment_balance_choose: the Google Play and other-payments choices.
 */
public abstract class FragmentBalanceChooseBinding extends ViewDataBinding {
  /**
   * Declared as ConstraintLayout, not Button, so any click handling is set on this layout.
   */
  @NonNull
  public final ConstraintLayout btnGooglePlay;

  @NonNull
  public final ConstraintLayout btnOtherPayments;

  @NonNull
  public final ImageView ivAmex;

  @NonNull
  public final ImageView ivArrowGoogle;

  @NonNull
  public final ImageView ivArrowOtherPayments;

  @NonNull
  public final ImageView ivBitcoin;

  @NonNull
  public final ImageView ivEtherium;

  @NonNull
  public final ImageView ivGooglePay;

  @NonNull
  public final ImageView ivIdeal;

  @NonNull
  public final ImageView ivMastercard;

  @NonNull
  public final ImageView ivPaypal;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final TextView tvGooglePlay;

  @NonNull
  public final TextView tvOtherPayments;

  /**
   * Fourteen views in alphabetical order of their names. The image arguments are all ImageView, so
   * a swapped pair would compile and still point at the wrong image.
   */
  public FragmentBalanceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnGooglePlay, ConstraintLayout btnOtherPayments, ImageView ivAmex,
      ImageView ivArrowGoogle, ImageView ivArrowOtherPayments, ImageView ivBitcoin,
      ImageView ivEtherium, ImageView ivGooglePay, ImageView ivIdeal, ImageView ivMastercard,
      ImageView ivPaypal, ImageView ivVisa, TextView tvGooglePlay, TextView tvOtherPayments) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGooglePlay = btnGooglePlay;
    this.btnOtherPayments = btnOtherPayments;
    this.ivAmex = ivAmex;
    this.ivArrowGoogle = ivArrowGoogle;
    this.ivArrowOtherPayments = ivArrowOtherPayments;
    this.ivBitcoin = ivBitcoin;
    this.ivEtherium = ivEtherium;
    this.ivGooglePay = ivGooglePay;
    this.ivIdeal = ivIdeal;
    this.ivMastercard = ivMastercard;
    this.ivPaypal = ivPaypal;
    this.ivVisa = ivVisa;
    this.tvGooglePlay = tvGooglePlay;
    this.tvOtherPayments = tvOtherPayments;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentBalanceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the returned root carries no parent layout parameters yet.
   */
  @NonNull
  public static FragmentBalanceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout without inflating anything.
   */
  @NonNull
  public static FragmentBalanceChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory ends here or in bind(component, view, id), always with
    // fragment_balance_choose's id.
    return ViewDataBinding.<FragmentBalanceChooseBinding>inflateInternal(inflater, R.layout.fragment_balance_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attaching.
    return ViewDataBinding.<FragmentBalanceChooseBinding>inflateInternal(inflater, R.layout.fragment_balance_choose, null, false, component);
  }

  @Deprecated
  public static FragmentBalanceChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this base type.
    return (FragmentBalanceChooseBinding)bind(component, view, R.layout.fragment_balance_choose);
  }
}

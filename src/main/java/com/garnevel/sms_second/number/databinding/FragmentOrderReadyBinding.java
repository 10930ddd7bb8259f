/*
 * Declares the data-binding type for the order-ready layout: 15 public final view fields plus
 * static inflate and bind factories for R.layout.fragment_order_ready. The class is abstract; the
 * data-binding library builds the concrete FragmentOrderReadyBindingImpl, which fills these fields
 * through the constructor. The non-deprecated factories pass DataBindingUtil's default component
 * on to the deprecated ones, and those delegate to ViewDataBinding's inflateInternal or bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.garnevel.sms_second.number.R;

public abstract class FragmentOrderReadyBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewSuccess;

  @NonNull
  public final ConstraintLayout constraintNumber;

  @NonNull
  public final ConstraintLayout constraintNumberWithoutCode;

  @NonNull
  public final ImageView ivCopyNumber;

  @NonNull
  public final ImageView ivCopyNumberWithoutCode;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberWithoutCode;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Forwards the component, root and count of observed local fields to ViewDataBinding, then
   * stores the views exactly as given; no null checks happen here, so the subclass must pass the
   * views found in the layout.
   */
  public FragmentOrderReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationViewSuccess, ConstraintLayout constraintNumber,
      ConstraintLayout constraintNumberWithoutCode, ImageView ivCopyNumber,
      ImageView ivCopyNumberWithoutCode, ImageView ivStar, View lineLeft, View lineRight,
      ConstraintLayout mainView, TextView tvNumber, TextView tvNumberWithoutCode, TextView tvOr,
      TextView tvSubTitle, TextView tvTitle, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewSuccess = animationViewSuccess;
    this.constraintNumber = constraintNumber;
    this.constraintNumberWithoutCode = constraintNumberWithoutCode;
    this.ivCopyNumber = ivCopyNumber;
    this.ivCopyNumberWithoutCode = ivCopyNumberWithoutCode;
    this.ivStar = ivStar;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.mainView = mainView;
    this.tvNumber = tvNumber;
    this.tvNumberWithoutCode = tvNumberWithoutCode;
    this.tvOr = tvOr;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static FragmentOrderReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; root and attachToRoot go
    // to the library unchanged, so attaching follows the usual LayoutInflater rules.
    return ViewDataBinding.<FragmentOrderReadyBinding>inflateInternal(inflater, R.layout.fragment_order_ready, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached, like the
    // one-argument inflate.
    return ViewDataBinding.<FragmentOrderReadyBinding>inflateInternal(inflater, R.layout.fragment_order_ready, null, false, component);
  }

  public static FragmentOrderReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReadyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind creates the binding for a view already inflated from this layout; the
    // cast to this type means the view must come from fragment_order_ready.
    return (FragmentOrderReadyBinding)bind(component, view, R.layout.fragment_order_ready);
  }
}

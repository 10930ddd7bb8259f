/*
 * Declares typed handles for the views of the fragment_sms_result layout, including text, image,
 * layout, progress, scroll, switch and Lottie animation views. It also provides static methods
 * that inflate the layout or wrap an existing root. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_sms_result, and
 * the returned object is the concrete subclass that supplies the views to the constructor. All
 * view fields are final and are assigned only by that constructor, so each handle stays fixed for
 * the life of the binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnevel.sms_second.number.R;

public abstract class FragmentSmsResultBinding extends ViewDataBinding {
  /**
   * Lottie animation view. It is the first view argument of the constructor, after the three
   * base-class values.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The first of ten ConstraintLayout handles declared together in alphabetical order. mainView is
   * another ConstraintLayout, declared further down.
   */
  @NonNull
  public final ConstraintLayout constraintActivationPrice;

  @NonNull
  public final ConstraintLayout constraintCode;

  @NonNull
  public final ConstraintLayout constraintFullMessage;

  @NonNull
  public final ConstraintLayout constraintNeedHelp;

  @NonNull
  public final ConstraintLayout constraintNumber;

  @NonNull
  public final ConstraintLayout constraintOrder;

  @NonNull
  public final ConstraintLayout constraintRate;

  @NonNull
  public final ConstraintLayout constraintRating;

  @NonNull
  public final ConstraintLayout constraintSettings;

  @NonNull
  public final ConstraintLayout constraintShowCode;

  /**
   * The first of fifteen ImageView handles, running from ivArrow through ivSupport in alphabetical
   * order.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivCopyMessage;

  @NonNull
  public final ImageView ivCopyNumber;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivNotReceived;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivRetryMessage;

  @NonNull
  public final ImageView ivService;

  /**
   * The star views are ordered by name, not by number: Five, Four, One, Three, Two. Code that
   * walks them in field or parameter order must not assume one to five.
   */
  @NonNull
  public final ImageView ivStarFive;

  @NonNull
  public final ImageView ivStarFour;

  @NonNull
  public final ImageView ivStarOne;

  @NonNull
  public final ImageView ivStarThree;

  @NonNull
  public final ImageView ivStarTwo;

  @NonNull
  public final ImageView ivSupport;

  /**
   * line and lineSecond are held as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineSecond;

  /**
   * A ConstraintLayout separate from the layout root. The subclass keeps the root in a field of
   * its own.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ProgressBar progressBarCenter;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * SwitchCompat from AppCompat. It is the only checkable widget this binding holds.
   */
  @NonNull
  public final SwitchCompat switchCountryCode;

  /**
   * The first of fifteen TextView handles, running from tvCode through tvViewFullMessage.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFullMessage;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvNotReceived;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvShowCountryCode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewFullMessage;

  /**
   * Takes forty-seven views in alphabetical field order after the component, root and local field
   * count. Many views share a type, so a misordered argument still compiles and silently swaps
   * views, for example tvPrice and tvPriceTitle.
   */
  public FragmentSmsResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout constraintActivationPrice,
      ConstraintLayout constraintCode, ConstraintLayout constraintFullMessage,
      ConstraintLayout constraintNeedHelp, ConstraintLayout constraintNumber,
      ConstraintLayout constraintOrder, ConstraintLayout constraintRate,
      ConstraintLayout constraintRating, ConstraintLayout constraintSettings,
      ConstraintLayout constraintShowCode, ImageView ivArrow, ImageView ivCopyCode,
      ImageView ivCopyMessage, ImageView ivCopyNumber, ImageView ivFlag, ImageView ivNotReceived,
      ImageView ivRetry, ImageView ivRetryMessage, ImageView ivService, ImageView ivStarFive,
      ImageView ivStarFour, ImageView ivStarOne, ImageView ivStarThree, ImageView ivStarTwo,
      ImageView ivSupport, View line, View lineSecond, ConstraintLayout mainView,
      ProgressBar progressBarCenter, NestedScrollView scrollView, SwitchCompat switchCountryCode,
      TextView tvCode, TextView tvFullMessage, TextView tvNeedHelp, TextView tvNotReceived,
      TextView tvNumber, TextView tvOrder, TextView tvPrice, TextView tvPriceTitle, TextView tvRate,
      TextView tvRetry, TextView tvShowCountryCode, TextView tvSubTitle, TextView tvTime,
      TextView tvTitle, TextView tvViewFullMessage) {
    // _localFieldCount sets the size of the base class's table of observed fields. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.constraintActivationPrice = constraintActivationPrice;
    this.constraintCode = constraintCode;
    this.constraintFullMessage = constraintFullMessage;
    this.constraintNeedHelp = constraintNeedHelp;
    this.constraintNumber = constraintNumber;
    this.constraintOrder = constraintOrder;
    this.constraintRate = constraintRate;
    this.constraintRating = constraintRating;
    this.constraintSettings = constraintSettings;
    this.constraintShowCode = constraintShowCode;
    this.ivArrow = ivArrow;
    this.ivCopyCode = ivCopyCode;
    this.ivCopyMessage = ivCopyMessage;
    this.ivCopyNumber = ivCopyNumber;
    this.ivFlag = ivFlag;
    this.ivNotReceived = ivNotReceived;
    this.ivRetry = ivRetry;
    this.ivRetryMessage = ivRetryMessage;
    this.ivService = ivService;
    this.ivStarFive = ivStarFive;
    this.ivStarFour = ivStarFour;
    this.ivStarOne = ivStarOne;
    this.ivStarThree = ivStarThree;
    this.ivStarTwo = ivStarTwo;
    this.ivSupport = ivSupport;
    this.line = line;
    this.lineSecond = lineSecond;
    this.mainView = mainView;
    this.progressBarCenter = progressBarCenter;
    this.scrollView = scrollView;
    this.switchCountryCode = switchCountryCode;
    this.tvCode = tvCode;
    this.tvFullMessage = tvFullMessage;
    this.tvNeedHelp = tvNeedHelp;
    this.tvNotReceived = tvNotReceived;
    this.tvNumber = tvNumber;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRate = tvRate;
    this.tvRetry = tvRetry;
    this.tvShowCountryCode = tvShowCountryCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewFullMessage = tvViewFullMessage;
  }

  @NonNull
  public static FragmentSmsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers need only the inflater, parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_sms_result fixes which layout is inflated. The typed generic call returns
    // this binding type without a cast.
    return ViewDataBinding.<FragmentSmsResultBinding>inflateInternal(inflater, R.layout.fragment_sms_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<FragmentSmsResultBinding>inflateInternal(inflater, R.layout.fragment_sms_result, null, false, component);
  }

  public static FragmentSmsResultBinding bind(@NonNull View view) {
    // Wraps an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_sms_result and casts it to
    // this type.
    return (FragmentSmsResultBinding)bind(component, view, R.layout.fragment_sms_result);
  }
}

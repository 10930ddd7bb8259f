/*
 * Abstract data-binding holder for the rating dialog layout, exposing seven of its views as final
 * fields that the constructor sets once. Every static inflate and bind overload routes through the
 * library's ViewDataBinding helpers with this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The library creates the returned object for
 * that layout, the result is cast to this type, and a concrete subclass supplies the views.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public abstract class FragmentRatingDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final LinearLayout llButtonsHorizontal;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in this parameter order,
   * so a subclass must match it slot by slot.
   */
  public FragmentRatingDialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintMain, LinearLayout llButtonsHorizontal, RatingBar ratingBar,
      TextView tvNo, TextView tvSubTitle, TextView tvTitle, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMain = constraintMain;
    this.llButtonsHorizontal = llButtonsHorizontal;
    this.ratingBar = ratingBar;
    this.tvNo = tvNo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static FragmentRatingDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRatingDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path ends here or in the two-argument form below. They differ only in
    // whether a container and an attach flag are passed.
    return ViewDataBinding.<FragmentRatingDialogNewBinding>inflateInternal(inflater, R.layout.fragment_rating_dialog_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRatingDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container and no attaching, as in the single-argument inflate.
    return ViewDataBinding.<FragmentRatingDialogNewBinding>inflateInternal(inflater, R.layout.fragment_rating_dialog_new, null, false, component);
  }

  public static FragmentRatingDialogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingDialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id tells the library which binding belongs to the
    // view, and the result is cast to this type.
    return (FragmentRatingDialogNewBinding)bind(component, view, R.layout.fragment_rating_dialog_new);
  }
}

/*
 * Declares the typed views of the delete-account layout: two ConstraintLayouts, a LinearLayout and
 * four TextViews. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_delete_account, and the bind overloads reach ViewDataBinding.bind with the
 * same id. Both substitute DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final LinearLayout llButtonsVertical;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoVertical;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYesVertical;

  /**
   * Views must be passed in the parameter order shown, which is alphabetical by field name. The
   * two ConstraintLayouts and the four TextViews share types, so a misordered call still compiles.
   */
  public FragmentDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintContent, ConstraintLayout constraintMain,
      LinearLayout llButtonsVertical, TextView tvMessage, TextView tvNoVertical, TextView tvTitle,
      TextView tvYesVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContent = constraintContent;
    this.constraintMain = constraintMain;
    this.llButtonsVertical = llButtonsVertical;
    this.tvMessage = tvMessage;
    this.tvNoVertical = tvNoVertical;
    this.tvTitle = tvTitle;
    this.tvYesVertical = tvYesVertical;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so these factories only produce bindings for
    // fragment_delete_account, and the result is typed without a cast.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}

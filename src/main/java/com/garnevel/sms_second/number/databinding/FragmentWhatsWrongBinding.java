/*
 * Gives typed access to the five reason text views of the fragment_whats_wrong layout. The inflate
 * overloads without a component, and the one-argument bind, pass the default component on to the
 * deprecated forms, which inflate or look up by this layout id. The constructor only stores the
 * views it is given. It takes them in alphabetical order of field name, not first to fifth, and
 * the subclass must match its slots to that order.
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

import com.garnevel.sms_second.number.R;

/**
 * Data-binding base for fragment_whats_wrong: the five reasons a user can pick.
 */
public abstract class FragmentWhatsWrongBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFifthReason;

  @NonNull
  public final TextView tvFirstReason;

  @NonNull
  public final TextView tvFourthReason;

  @NonNull
  public final TextView tvSecondReason;

  @NonNull
  public final TextView tvThirdReason;

  /**
   * Example: a subclass that passed the first reason view as the first argument would put it in
   * tvFifthReason, because the fifth reason comes first here.
   */
  public FragmentWhatsWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFifthReason, TextView tvFirstReason, TextView tvFourthReason,
      TextView tvSecondReason, TextView tvThirdReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFifthReason = tvFifthReason;
    this.tvFirstReason = tvFirstReason;
    this.tvFourthReason = tvFourthReason;
    this.tvSecondReason = tvSecondReason;
    this.tvThirdReason = tvThirdReason;
  }

  /**
   * Root is given to the inflater for layout parameters; attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static FragmentWhatsWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWhatsWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWhatsWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhatsWrongBinding>inflateInternal(inflater, R.layout.fragment_whats_wrong, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhatsWrongBinding>inflateInternal(inflater, R.layout.fragment_whats_wrong, null, false, component);
  }

  /**
   * Casts whatever binding is registered for this layout id, so the view must have been inflated
   * from fragment_whats_wrong.
   */
  @Deprecated
  public static FragmentWhatsWrongBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWhatsWrongBinding)bind(component, view, R.layout.fragment_whats_wrong);
  }
}

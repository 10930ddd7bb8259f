/*
 * Declares a typed, final field for each drawer view, plus static helpers that inflate
 * drawer_layout or wrap a view already inflated from it. The three helpers without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which give the
 * layout id to the data binding runtime. The runtime builds the concrete subclass, whose
 * constructor supplies every view to the constructor here.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

/**
 * Data-binding base for drawer_layout, the menu held in the navigation drawer. The root, a
 * NestedScrollView, has no public field.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAccountInfo;

  @NonNull
  public final ConstraintLayout constraintMenu;

  @NonNull
  public final ImageView ivAppLanguage;

  @NonNull
  public final ImageView ivChangeEmail;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivConfirmEmail;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final ImageView ivFunds;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOrderNew;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView ivTransaction;

  @NonNull
  public final SwitchCompat switchNotifications;

  @NonNull
  public final TextView tvActiveCount;

  @NonNull
  public final TextView tvAppLanguage;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFunds;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvOrderNew;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTos;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the views positionally, in alphabetical order of their names. Since most neighbours
   * share a type, swapping two would still compile yet point each reference at the wrong widget.
   */
  public DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintAccountInfo, ConstraintLayout constraintMenu,
      ImageView ivAppLanguage, ImageView ivChangeEmail, ImageView ivChangePassword,
      ImageView ivConfirmEmail, ImageView ivDeleteAccount, ImageView ivFunds, ImageView ivHelp,
      ImageView ivHistory, ImageView ivLogout, ImageView ivMenu, ImageView ivOrderNew,
      ImageView ivRateUs, ImageView ivTransaction, SwitchCompat switchNotifications,
      TextView tvActiveCount, TextView tvAppLanguage, TextView tvChangeEmail,
      TextView tvChangePassword, TextView tvConfirmEmail, TextView tvDeleteAccount,
      TextView tvEmail, TextView tvFunds, TextView tvHelp, TextView tvHistory, TextView tvLogout,
      TextView tvOrderNew, TextView tvPrivacy, TextView tvRateUs, TextView tvTitle, TextView tvTos,
      TextView tvTransaction, TextView tvUserId, TextView tvVersion) {
    // _localFieldCount sizes the base class's table of observed fields; DrawerLayoutBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAccountInfo = constraintAccountInfo;
    this.constraintMenu = constraintMenu;
    this.ivAppLanguage = ivAppLanguage;
    this.ivChangeEmail = ivChangeEmail;
    this.ivChangePassword = ivChangePassword;
    this.ivConfirmEmail = ivConfirmEmail;
    this.ivDeleteAccount = ivDeleteAccount;
    this.ivFunds = ivFunds;
    this.ivHelp = ivHelp;
    this.ivHistory = ivHistory;
    this.ivLogout = ivLogout;
    this.ivMenu = ivMenu;
    this.ivOrderNew = ivOrderNew;
    this.ivRateUs = ivRateUs;
    this.ivTransaction = ivTransaction;
    this.switchNotifications = switchNotifications;
    this.tvActiveCount = tvActiveCount;
    this.tvAppLanguage = tvAppLanguage;
    this.tvChangeEmail = tvChangeEmail;
    this.tvChangePassword = tvChangePassword;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvFunds = tvFunds;
    this.tvHelp = tvHelp;
    this.tvHistory = tvHistory;
    this.tvLogout = tvLogout;
    this.tvOrderNew = tvOrderNew;
    this.tvPrivacy = tvPrivacy;
    this.tvRateUs = tvRateUs;
    this.tvTitle = tvTitle;
    this.tvTos = tvTos;
    this.tvTransaction = tvTransaction;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot false, the root only lends layout parameters and the returned view has no
   * parent, following LayoutInflater rules.
   */
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All public factories end in inflateInternal or the runtime's bind with drawer_layout's id,
    // so there is one code path per operation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout parameters declared on the XML root are not applied.
   */
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from drawer_layout instead of inflating a new one.
   */
  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component travels as a plain Object; inflateInternal inflates drawer_layout and returns
   * its binding, typed here by the explicit generic argument.
   */
  @NonNull
  @Deprecated
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, null, false, component);
  }

  /**
   * Fetches the binding for this view from the runtime using drawer_layout's id and casts it to
   * this base type.
   */
  @Deprecated
  public static DrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerLayoutBinding)bind(component, view, R.layout.drawer_layout);
  }
}

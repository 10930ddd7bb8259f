/*
 * Gives typed access to four views of the snackbar_notification layout: a constraint Barrier, a
 * close ImageView and two TextViews. Every factory ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.snackbar_notification and casts the result. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). No field holds the root container; callers reach
 * it through getRoot().
 */
package com.garnevel.sms_second.number.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

@SuppressLint("UnknownNullness")
public abstract class SnackbarNotificationBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that positions itself from the views it references and
   * draws nothing, so it carries no content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvText;

  /**
   * Each argument is stored into the final field of the same name, so the order barrier, ivClose,
   * tvAction, tvText must be kept.
   */
  public SnackbarNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivClose, TextView tvAction, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivClose = ivClose;
    this.tvAction = tvAction;
    this.tvText = tvText;
  }

  @NonNull
  public static SnackbarNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnackbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SnackbarNotificationBinding) bind(bindingComponent, view, R.layout.snackbar_notification);
  }

  @Deprecated
  @NonNull
  public static SnackbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (SnackbarNotificationBinding) inflateInternal(inflater, R.layout.snackbar_notification, viewGroup, attachToParent, bindingComponent);
  }

  @NonNull
  public static SnackbarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root; the caller must attach it to a container.
    return (SnackbarNotificationBinding) inflateInternal(inflater, R.layout.snackbar_notification, null, false, bindingComponent);
  }
}

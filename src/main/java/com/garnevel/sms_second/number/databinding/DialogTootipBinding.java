/*
 * Declares typed fields for the tooltip dialog layout: top and bottom anchor images, a close icon
 * and an information icon around a title and subtitle. Rebinding is left to a subclass. The plain
 * factories fill in DataBindingUtil's default component and forward to deprecated overloads. Those
 * hand the dialog_tootip layout id to ViewDataBinding, which inflates or binds the view and
 * returns the matching binding.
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

public abstract class DialogTootipBinding extends ViewDataBinding {
  /**
   * The implementation fills constraintMain from the root slot and constraintContent from a child
   * slot.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView ivAnchorBottom;

  @NonNull
  public final ImageView ivAnchorTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInformation;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in field declaration order, not in the slot order used when the views are
   * mapped.
   */
  public DialogTootipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContent, ConstraintLayout constraintMain, ImageView ivAnchorBottom,
      ImageView ivAnchorTop, ImageView ivClose, ImageView ivInformation, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContent = constraintContent;
    this.constraintMain = constraintMain;
    this.ivAnchorBottom = ivAnchorBottom;
    this.ivAnchorTop = ivAnchorTop;
    this.ivClose = ivClose;
    this.ivInformation = ivInformation;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public static DialogTootipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTootipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTootipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTootipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate, so a null root gives the inflated view
    // no layout parameters from a parent.
    return ViewDataBinding.<DialogTootipBinding>inflateInternal(inflater, R.layout.dialog_tootip, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogTootipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTootipBinding>inflateInternal(inflater, R.layout.dialog_tootip, null, false, component);
  }

  @Deprecated
  public static DialogTootipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_tootip; bind receives the
    // layout id to find that binding.
    return (DialogTootipBinding)bind(component, view, R.layout.dialog_tootip);
  }
}

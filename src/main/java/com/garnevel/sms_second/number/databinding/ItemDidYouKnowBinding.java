/*
 * Gives typed access to the item_did_you_know layout's ConstraintLayout root and its single
 * TextView. The binding is created by inflating that layout or by binding a view already inflated
 * from it. Overloads without a component argument insert DataBindingUtil's default component and
 * forward to the deprecated overloads that pass R.layout.item_did_you_know to ViewDataBinding.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public abstract class ItemDidYouKnowBinding extends ViewDataBinding {
  /**
   * Layout root, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the two views handed over by the subclass; the local field count tells ViewDataBinding
   * how many observed fields to track.
   */
  public ItemDidYouKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainConstraint, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraint = mainConstraint;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemDidYouKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDidYouKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDidYouKnowBinding>inflateInternal(inflater, R.layout.item_did_you_know, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDidYouKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDidYouKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root to a parent.
    return ViewDataBinding.<ItemDidYouKnowBinding>inflateInternal(inflater, R.layout.item_did_you_know, null, false, component);
  }

  public static ItemDidYouKnowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDidYouKnowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is an item_did_you_know root.
    return (ItemDidYouKnowBinding)bind(component, view, R.layout.item_did_you_know);
  }
}

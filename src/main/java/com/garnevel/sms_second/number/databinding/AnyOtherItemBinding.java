/*
 * Abstract data-binding class for the any_other_item layout, exposing its root container and
 * message text. The non-deprecated factories pass a null component to deprecated overloads, which
 * give R.layout.any_other_item to ViewDataBinding and return the concrete instance. The public
 * constructor just stores the two views.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public abstract class AnyOtherItemBinding extends ViewDataBinding {
  public final ConstraintLayout mainConstraint;

  public final TextView tvMessage;

  /**
   * In the concrete class, mainConstraint is the layout root and tvMessage is the only child
   * looked up by id.
   */
  public AnyOtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainConstraint, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraint = mainConstraint;
    this.tvMessage = tvMessage;
  }

  public static AnyOtherItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  public static AnyOtherItemBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view.
    return inflate(inflater, null);
  }

  public static AnyOtherItemBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AnyOtherItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<AnyOtherItemBinding>inflateInternal(inflater, R.layout.any_other_item, parent, attachToParent, component);
  }

  @Deprecated
  public static AnyOtherItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AnyOtherItemBinding>inflateInternal(inflater, R.layout.any_other_item, null, false, component);
  }

  @Deprecated
  public static AnyOtherItemBinding bind(View view, Object component) {
    return (AnyOtherItemBinding)bind(component, view, R.layout.any_other_item);
  }
}

/*
 * Holds typed references to the seven views of the fragment_simple_popup layout and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding, either inflateInternal or bind, with
 * R.layout.fragment_simple_popup, and the object returned is the concrete subclass that fills the
 * view fields. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and pass it on.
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

public abstract class FragmentSimplePopupBinding extends ViewDataBinding {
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
   * Each view is stored once in a final field. The parameter order is alphabetical by field name,
   * and several parameters share a type, such as tvNoVertical and tvTitle, which are both
   * TextView. A caller that passes views in any other order still compiles but puts a view in the
   * wrong field.
   */
  public FragmentSimplePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContent, ConstraintLayout constraintMain,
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
  public static FragmentSimplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimplePopupBinding>inflateInternal(inflater, R.layout.fragment_simple_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimplePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentSimplePopupBinding>inflateInternal(inflater, R.layout.fragment_simple_popup, null, false, component);
  }

  public static FragmentSimplePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimplePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that was inflated from fragment_simple_popup and casts it to
    // this type.
    return (FragmentSimplePopupBinding)bind(component, view, R.layout.fragment_simple_popup);
  }
}

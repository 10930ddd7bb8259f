/*
 * Gives typed access to the two views of the header_history_new layout: a ConstraintLayout
 * container and a title TextView. A binding is made either by inflating that layout or by binding
 * a view already inflated from it. The inflate and bind overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.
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

public abstract class HeaderHistoryNewBinding extends ViewDataBinding {
  /**
   * Root of the layout. It is set in every instance, since the subclass constructor reads it from
   * slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views found by the subclass; _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  public HeaderHistoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHistoryNewBinding>inflateInternal(inflater, R.layout.header_history_new, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is unattached and the
    // caller must add it to a container.
    return ViewDataBinding.<HeaderHistoryNewBinding>inflateInternal(inflater, R.layout.header_history_new, null, false, component);
  }

  /**
   * The view must be the root of a header_history_new inflation, because the result is cast to
   * this type.
   */
  public static HeaderHistoryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHistoryNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderHistoryNewBinding)bind(component, view, R.layout.header_history_new);
  }
}

/*
 * Gives typed access to the views of the header_countries layout. These are the title, subtitle
 * and steps texts, a progress bar, a dim view, the search field, and the root ConstraintLayout as
 * mainView. Both inflate entry points and both bind entry points go through this layout id, and
 * the short forms supply the default component. The subclass fills the fields through the
 * constructor, which stores each view without checks.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

/**
 * Binding for the header_countries layout; holds the seven views that have ids, including the root
 * mainView.
 */
public abstract class HeaderCountriesBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so without a cast only View methods such as visibility apply to it.
   */
  @NonNull
  public final View dimTop;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is alphabetical by field, not the slot order; the Impl maps each slot to its
   * position here.
   */
  public HeaderCountriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimTop, EditText edtSearch, ConstraintLayout mainView, ProgressBar progress,
      TextView tvSteps, TextView tvSubTitle, TextView tvTitle) {
    // The base class gets the root and the local field count before any field is set. The subclass
    // passes 0, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.dimTop = dimTop;
    this.edtSearch = edtSearch;
    this.mainView = mainView;
    this.progress = progress;
    this.tvSteps = tvSteps;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * inflated view itself.
   */
  @NonNull
  public static HeaderCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, and the returned binding still refers
    // to the inflated layout.
    return ViewDataBinding.<HeaderCountriesBinding>inflateInternal(inflater, R.layout.header_countries, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add mainView to a container itself.
    return ViewDataBinding.<HeaderCountriesBinding>inflateInternal(inflater, R.layout.header_countries, null, false, component);
  }

  /**
   * Expects a view already inflated from header_countries, because the lookup and the cast in the
   * two-argument form go by that layout id.
   */
  public static HeaderCountriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCountriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from header_countries; another layout yields a
    // different binding type.
    return (HeaderCountriesBinding)bind(component, view, R.layout.header_countries);
  }
}

/*
 * Abstract data-binding holder for the service search layout, exposing the search field, the
 * container, a progress bar and the list as final fields. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both with this
 * layout id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * library creates the instance for the layout, and the result is cast to this type, with a
 * subclass supplying the views to the constructor.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevel.sms_second.number.R;

public abstract class FragmentSearchServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ProgressBar progressBarCenter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the four views as given; the superclass keeps the component, the root and the local
   * field count.
   */
  public FragmentSearchServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ConstraintLayout mainView,
      ProgressBar progressBarCenter, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.mainView = mainView;
    this.progressBarCenter = progressBarCenter;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no container and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this helper or the one below, with the same layout id.
    return ViewDataBinding.<FragmentSearchServiceBinding>inflateInternal(inflater, R.layout.fragment_search_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchServiceBinding>inflateInternal(inflater, R.layout.fragment_search_service, null, false, component);
  }

  public static FragmentSearchServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view to its binding through this layout id and casts the result.
    return (FragmentSearchServiceBinding)bind(component, view, R.layout.fragment_search_service);
  }
}

/*
 * Exposes the picture and the two text views of the fragment_second_on_boarding_two layout as
 * final fields, and provides the static entry points that produce a binding. The inflate overloads
 * build a new view tree, while bind wraps a tree that already exists. Each short overload fills in
 * DataBindingUtil's default component and delegates to a deprecated overload that takes the
 * component itself. Those overloads hand the layout id to the framework, which creates the
 * matching concrete binding, and that binding's constructor fills the fields once.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

/**
 * Data-binding base for fragment_second_on_boarding_two. The root view has no public field; only
 * the three children are exposed.
 */
public abstract class FragmentSecondOnBoardingTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOnBoardingPicture;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as passed, in the order picture, message, title. Both text views
   * share one type, so swapping those two arguments would still compile and would silently
   * exchange the fields.
   */
  public FragmentSecondOnBoardingTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOnBoardingPicture, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOnBoardingPicture = ivOnBoardingPicture;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSecondOnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The view is created without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new root is added to root. With false, root only lends its layout
   * parameters and the caller adds the view later.
   */
  @NonNull
  public static FragmentSecondOnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondOnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from this layout id.
    return ViewDataBinding.<FragmentSecondOnBoardingTwoBinding>inflateInternal(inflater, R.layout.fragment_second_on_boarding_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSecondOnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondOnBoardingTwoBinding>inflateInternal(inflater, R.layout.fragment_second_on_boarding_two, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, and fills in the default
   * component.
   */
  public static FragmentSecondOnBoardingTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondOnBoardingTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (FragmentSecondOnBoardingTwoBinding)bind(component, view, R.layout.fragment_second_on_boarding_two);
  }
}

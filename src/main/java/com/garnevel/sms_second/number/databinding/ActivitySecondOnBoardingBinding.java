/*
 * Abstract data-binding class for the activity_second_on_boarding layout, exposing its pager, tab
 * layout, skip and continue texts, arrow image, next-button container, guideline and main
 * container as public fields. Callers use the non-deprecated inflate or bind, which pass a null
 * component to the deprecated overloads. Those overloads hand R.layout.activity_second_on_boarding
 * to ViewDataBinding, which returns the concrete instance. Unlike the view-binding classes in this
 * package, lookups and missing-view handling are left to ViewDataBinding.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnevel.sms_second.number.R;

public abstract class ActivitySecondOnBoardingBinding extends ViewDataBinding {
  public final ConstraintLayout btnNext;

  public final ConstraintLayout constraintMain;

  public final Guideline guideline;

  public final ImageView ivArrow;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public final TextView tvContinue;

  public final TextView tvSkip;

  /**
   * Fields are stored exactly as passed; the concrete constructor supplies them from its mapped
   * slot array, so the argument order must match its casting order.
   */
  public ActivitySecondOnBoardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnNext, ConstraintLayout constraintMain,
      Guideline guideline, ImageView ivArrow, ViewPager2 pager, TabLayout tabLayout,
      TextView tvContinue, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.constraintMain = constraintMain;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvContinue = tvContinue;
    this.tvSkip = tvSkip;
  }

  public static ActivitySecondOnBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes a null component, so callers of this overload never supply one.
    return inflate(inflater, parent, attachToParent, null);
  }

  public static ActivitySecondOnBoardingBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, null);
  }

  public static ActivitySecondOnBoardingBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySecondOnBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivitySecondOnBoardingBinding>inflateInternal(inflater, R.layout.activity_second_on_boarding, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivitySecondOnBoardingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivitySecondOnBoardingBinding>inflateInternal(inflater, R.layout.activity_second_on_boarding, null, false, component);
  }

  @Deprecated
  public static ActivitySecondOnBoardingBinding bind(View view,
      Object component) {
    return (ActivitySecondOnBoardingBinding)bind(component, view, R.layout.activity_second_on_boarding);
  }
}

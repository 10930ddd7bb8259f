/*
 * Exposes the nine views of fragment_order_activating through public final fields set once by the
 * constructor. They are a Lottie animation view, a constraint Barrier, a plain View, a
 * ConstraintLayout, a TabLayout, three TextViews and a ViewPager2. Instances come only through the
 * static bind and inflate overloads. These pass this layout's id to ViewDataBinding's bind or
 * inflateInternal and cast the result, and the overloads without a component forward null for it.
 * The class is abstract, so the returned object is always a subclass instance.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.garnevel.sms_second.number.R;

public abstract class FragmentOrderActivatingBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    public final Barrier barrier;

    public final View centerView;

    public final ConstraintLayout mainView;

    public final TabLayout tabLayout;

    public final TextView tvDidYouKnow;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    public final ViewPager2 viewPager;

    /**
     * Arguments follow alphabetical name order, not layout order, and
     * FragmentOrderActivatingBindingImpl supplies them from its slots in exactly this sequence.
     */
    public FragmentOrderActivatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, Barrier barrier, View centerView, ConstraintLayout mainView,
            TabLayout tabLayout, TextView tvDidYouKnow, TextView tvSubTitle, TextView tvTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.barrier = barrier;
        this.centerView = centerView;
        this.mainView = mainView;
        this.tabLayout = tabLayout;
        this.tvDidYouKnow = tvDidYouKnow;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public static FragmentOrderActivatingBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentOrderActivatingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * view must already be the root of an inflated fragment_order_activating hierarchy; this
     * method does not inflate anything.
     */
    @Deprecated
    public static FragmentOrderActivatingBinding bind(View view, Object component) {
        return (FragmentOrderActivatingBinding)bind(component, view, R.layout.fragment_order_activating);
    }

    @Deprecated
    public static FragmentOrderActivatingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (FragmentOrderActivatingBinding)inflateInternal(inflater, R.layout.fragment_order_activating, root, attachToRoot, component);
    }

    public static FragmentOrderActivatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Inflates without a parent, so no container layout parameters apply and the root is not
     * attached.
     */
    @Deprecated
    public static FragmentOrderActivatingBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentOrderActivatingBinding)inflateInternal(inflater, R.layout.fragment_order_activating, null, false, component);
    }
}

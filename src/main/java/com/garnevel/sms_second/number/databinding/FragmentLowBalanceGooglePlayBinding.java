/*
 * Gives typed access to the nineteen views of the fragment_low_balance_google_play layout: five
 * ConstraintLayout buttons, four CheckBoxes and ten TextViews. Each view is held in a public final
 * field that the constructor fills once. The static bind and inflate overloads do not build a
 * binding themselves. Each one passes this layout's id to ViewDataBinding's bind or
 * inflateInternal and casts the result to this type. The overloads without a component argument
 * forward to the deprecated ones with null as the component.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

/**
 * Abstract, so the object returned by bind or inflate is always a subclass instance whose
 * constructor supplies every view below.
 */
public abstract class FragmentLowBalanceGooglePlayBinding extends ViewDataBinding {
    public final ConstraintLayout btnContinue;

    public final ConstraintLayout btnFirst;

    public final ConstraintLayout btnFour;

    public final ConstraintLayout btnSecond;

    public final ConstraintLayout btnThird;

    public final CheckBox radioBtnFirst;

    public final CheckBox radioBtnFour;

    public final CheckBox radioBtnSecond;

    public final CheckBox radioBtnThird;

    public final TextView tvAddFirst;

    public final TextView tvAddFour;

    public final TextView tvAddSecond;

    public final TextView tvAddThird;

    public final TextView tvContinue;

    public final TextView tvRecommendedFirst;

    public final TextView tvRecommendedFour;

    public final TextView tvRecommendedSecond;

    public final TextView tvRecommendedThird;

    public final TextView tvTip;

    /**
     * The three leading arguments go straight to ViewDataBinding. The view arguments follow in
     * alphabetical name order rather than layout order, so a positional caller must match each one
     * to its parameter name, as FragmentLowBalanceGooglePlayBindingImpl does with its slot
     * indices.
     */
    public FragmentLowBalanceGooglePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout btnContinue, ConstraintLayout btnFirst, ConstraintLayout btnFour,
            ConstraintLayout btnSecond, ConstraintLayout btnThird, CheckBox radioBtnFirst, CheckBox radioBtnFour,
            CheckBox radioBtnSecond, CheckBox radioBtnThird, TextView tvAddFirst, TextView tvAddFour,
            TextView tvAddSecond, TextView tvAddThird, TextView tvContinue, TextView tvRecommendedFirst,
            TextView tvRecommendedFour, TextView tvRecommendedSecond, TextView tvRecommendedThird, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnFirst = btnFirst;
        this.btnFour = btnFour;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.radioBtnFirst = radioBtnFirst;
        this.radioBtnFour = radioBtnFour;
        this.radioBtnSecond = radioBtnSecond;
        this.radioBtnThird = radioBtnThird;
        this.tvAddFirst = tvAddFirst;
        this.tvAddFour = tvAddFour;
        this.tvAddSecond = tvAddSecond;
        this.tvAddThird = tvAddThird;
        this.tvContinue = tvContinue;
        this.tvRecommendedFirst = tvRecommendedFirst;
        this.tvRecommendedFour = tvRecommendedFour;
        this.tvRecommendedSecond = tvRecommendedSecond;
        this.tvRecommendedThird = tvRecommendedThird;
        this.tvTip = tvTip;
    }

    /**
     * Expects view to be the root of an already inflated fragment_low_balance_google_play
     * hierarchy; no inflation happens on this path.
     */
    public static FragmentLowBalanceGooglePlayBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned binding's root to a parent itself.
     */
    public static FragmentLowBalanceGooglePlayBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentLowBalanceGooglePlayBinding bind(View view, Object component) {
        return (FragmentLowBalanceGooglePlayBinding)bind(component, view, R.layout.fragment_low_balance_google_play);
    }

    @Deprecated
    public static FragmentLowBalanceGooglePlayBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (FragmentLowBalanceGooglePlayBinding)inflateInternal(inflater, R.layout.fragment_low_balance_google_play, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the inflated root gets no container layout parameters and is not
     * attached anywhere.
     */
    public static FragmentLowBalanceGooglePlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentLowBalanceGooglePlayBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentLowBalanceGooglePlayBinding)inflateInternal(inflater, R.layout.fragment_low_balance_google_play, null, false, component);
    }
}

/*
 * Holds the seven views of the fragment_need_help layout as public final fields set once by the
 * constructor: an image, a ConstraintLayout container and five TextViews. Every static bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with this layout's id, and
 * the result is cast to this type. Overloads without a component argument forward null for it. The
 * class is abstract, so every returned instance is a subclass.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public abstract class FragmentNeedHelpBinding extends ViewDataBinding {
    public final ImageView ivDirection;

    public final ConstraintLayout mainView;

    public final TextView tvChat;

    public final TextView tvSendMessage;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    public final TextView tvVisitCenter;

    /**
     * View arguments come in alphabetical name order, and FragmentNeedHelpBindingImpl follows that
     * order when it passes its slots.
     */
    public FragmentNeedHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDirection,
            ConstraintLayout mainView, TextView tvChat, TextView tvSendMessage, TextView tvSubTitle, TextView tvTitle,
            TextView tvVisitCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDirection = ivDirection;
        this.mainView = mainView;
        this.tvChat = tvChat;
        this.tvSendMessage = tvSendMessage;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvVisitCenter = tvVisitCenter;
    }

    public static FragmentNeedHelpBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * When attachToRoot is false, a non-null root still supplies layout parameters to the inflated
     * view.
     */
    public static FragmentNeedHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentNeedHelpBinding bind(View view, Object component) {
        return (FragmentNeedHelpBinding)bind(component, view, R.layout.fragment_need_help);
    }

    @Deprecated
    public static FragmentNeedHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (FragmentNeedHelpBinding)inflateInternal(inflater, R.layout.fragment_need_help, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * into a hierarchy.
     */
    public static FragmentNeedHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentNeedHelpBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentNeedHelpBinding)inflateInternal(inflater, R.layout.fragment_need_help, null, false, component);
    }
}

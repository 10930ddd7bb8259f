/*
 * Wraps the fragment_maintenance layout in a plain view binding, with no data-binding variables or
 * rebinds. inflate creates the hierarchy and hands it to bind. bind looks up the animation view
 * and the message TextView by id and throws if either is absent. The root ConstraintLayout is
 * stored twice, as rootView and as frameLayout, and both refer to the same object.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnevel.sms_second.number.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMaintenanceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LottieAnimationView animationView;

    public final ConstraintLayout frameLayout;

    public final TextView tvMessage;

    private FragmentMaintenanceBinding(ConstraintLayout rootView,
            LottieAnimationView animationView, ConstraintLayout frameLayout,
            TextView tvMessage) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.frameLayout = frameLayout;
        this.tvMessage = tvMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMaintenanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attach, so parent only supplies layout parameters.
     * Attaching happens afterwards through addView, which requires a non-null parent whenever
     * attachToParent is true.
     */
    public static FragmentMaintenanceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its target in id before searching, so a break leaves id naming the
     * missing view. For example, a layout without tvMessage ends in an exception naming the
     * tvMessage resource. rootView must be a ConstraintLayout or the casts fail.
     */
    public static FragmentMaintenanceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            ConstraintLayout frameLayout = (ConstraintLayout) rootView;

            id = R.id.tvMessage;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new FragmentMaintenanceBinding((ConstraintLayout) rootView, animationView,
                    frameLayout, tvMessage);
        }
        // getResourceName yields the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Concrete binding for fragment_need_help. At construction, mapBindings fills an 8-slot array from
 * the inflated hierarchy using the id-to-slot table, and the constructor casts those slots into
 * the base class's view fields. Slot 0, the NestedScrollView root, is kept privately. Nothing is
 * written to the views afterwards. The dirty flag is raised by invalidateAll and cleared by
 * executeBindings, and in this class only hasPendingBindings reads it.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class FragmentNeedHelpBindingImpl extends FragmentNeedHelpBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 1 to 7 hold the seven ids, and slot 0 holds the root, which makes the 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.ivDirection, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.tvVisitCenter, 5);
        sViewsWithIds.put(R.id.tvSendMessage, 6);
        sViewsWithIds.put(R.id.tvChat, 7);
    }

    public FragmentNeedHelpBindingImpl(DataBindingComponent bindingComponent, View root
            ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentNeedHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivDirection comes first in the base constructor but reads slot 2, while
        // mainView, second, reads slot 1. The argument order is the base's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root is a NestedScrollView and is not one of the public fields, so it is reachable
        // only through ViewDataBinding's getRoot.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because no variable or field has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for header_history_new with no variables or observed fields. Construction maps
 * the layout's views into an array, wires them into the base class and marks everything dirty;
 * after that, executeBindings only clears the dirty flag. mDirtyFlags, guarded by the instance
 * lock, is the only state that hasPendingBindings, invalidateAll and executeBindings share.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class HeaderHistoryNewBindingImpl extends HeaderHistoryNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the title's view id to slot 1 of the bindings array. Slot 0 is reserved for the
        // root ConstraintLayout, which gives the two slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
    }
    /**
     * Starts with every bit set, so a new binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HeaderHistoryNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply because the layout declares no expressions; clearing the flags
        // is what makes hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks ViewDataBinding to schedule a rebind, which ends in executeBindings clearing the
        // flag set above.
        requestRebind();
    }

    private HeaderHistoryNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root, then setRootTag attaches this
        // binding to the root view.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

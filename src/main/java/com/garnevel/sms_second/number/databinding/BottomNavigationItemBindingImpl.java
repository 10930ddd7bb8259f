/*
 * Concrete binding for the bottom navigation item. It has no variables or expressions, so it only
 * finds the views once and then keeps the dirty-flag bookkeeping. The static id table gives
 * mapBindings a slot for each view id. The private constructor casts those slots into the
 * superclass fields. invalidateAll, hasPendingBindings and executeBindings share the single
 * mDirtyFlags word.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomNavigationItemBindingImpl extends BottomNavigationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 4 and the root takes slot 0, which is why the public constructor
        // asks mapBindings for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garnevel.sms_second.number.R.id.mainConstraint, 1);
        sViewsWithIds.put(com.garnevel.sms_second.number.R.id.ivItem, 2);
        sViewsWithIds.put(com.garnevel.sms_second.number.R.id.tvItem, 3);
        sViewsWithIds.put(com.garnevel.sms_second.number.R.id.tvCount, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomNavigationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomNavigationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are watched, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is slot 0. It is kept as its own field, and its binding tag is cleared after
        // mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough because nothing is bound: setting it just schedules a pass
                // that touches no views.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step. After it, hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

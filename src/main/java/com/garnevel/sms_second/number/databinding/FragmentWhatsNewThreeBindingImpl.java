/*
 * Concrete binding for fragment_whats_new_three. mapBindings walks the tree into a four-slot
 * array, with the ConstraintLayout root in slot 0 and the three id-marked views in slots 1 to 3.
 * The private constructor casts those slots into the base fields. The remaining state is
 * mDirtyFlags, guarded by synchronizing on this: invalidateAll sets it and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it. No variables or observed fields
 * exist, so setVariable and onFieldChange have nothing to do.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garnevel.sms_second.number.R;

public class FragmentWhatsNewThreeBindingImpl extends FragmentWhatsNewThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and these ids fill slots 1 to 3, hence the count of 4. The
        // constructor casts must read the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOnBoardingPicture, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
    }
    /**
     * Holds the root from slot 0 privately, because the base class declares no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 with every bit set, so the binding is pending before invalidateAll narrows it
     * to 0x1. Zero means up to date.
     */
    private long mDirtyFlags = -1L;
    public FragmentWhatsNewThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, which only casts its results. The
        // count 4 must exceed the highest slot number in sViewsWithIds by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWhatsNewThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvMessage reads slot 3 and tvTitle reads slot 2, following the id map rather than the
        // argument order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every flag dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invoked outside the lock, so scheduling the rebind never happens while this monitor is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether -1 or 0x1, reports a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted without storing anything, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

}

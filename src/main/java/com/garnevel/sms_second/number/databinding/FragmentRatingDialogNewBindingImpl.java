/*
 * Concrete binding for the rating dialog layout. The layout has no variables or observed fields,
 * so a binding pass only clears the dirty flags. The public constructor has mapBindings collect
 * the layout's views into a seven-slot array: sViewsWithIds places each id-bearing view at its
 * slot and the root at slot 0. The constructor then passes those slots to the superclass. Dirty
 * state is kept in mDirtyFlags, guarded by the object's lock.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garnevel.sms_second.number.R;

public class FragmentRatingDialogNewBindingImpl extends FragmentRatingDialogNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. The array size of 7 covers these six ids plus
        // slot 0 for the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.llButtonsHorizontal, 4);
        sViewsWithIds.put(R.id.tvNo, 5);
        sViewsWithIds.put(R.id.tvYes, 6);
    }

    /**
     * Starts with every bit set. invalidateAll narrows it to bit 0x1, and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;
    public FragmentRatingDialogNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRatingDialogNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: constraintMain takes slot 0 (the root), tvTitle slot 1 and tvYes slot 6,
        // matching the map above. Each cast fails if the layout holds a different view type at
        // that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the library read on the root while mapping bindings. setRootTag then ties
        // the root to this binding.
        this.constraintMain.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

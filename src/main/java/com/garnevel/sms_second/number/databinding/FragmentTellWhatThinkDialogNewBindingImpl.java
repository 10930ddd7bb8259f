/*
 * Concrete binding for the dialog layout: it collects the layout's views into one array, passes
 * them to the abstract parent, and tracks pending work with a dirty flag. It declares no variables
 * and observes no fields, so a rebind only clears the flag.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class FragmentTellWhatThinkDialogNewBindingImpl extends FragmentTellWhatThinkDialogNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these five
        // ids fill slots 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.llButtonsHorizontal, 3);
        sViewsWithIds.put(R.id.tvNo, 4);
        sViewsWithIds.put(R.id.tvYes, 5);
    }
    /**
     * Starts as -1 with all bits set, so hasPendingBindings reports true until executeBindings
     * sets it to 0; reads and writes lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentTellWhatThinkDialogNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTellWhatThinkDialogNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds: tvNo is registered at 4 and read from bindings[4], and
        // constraintMain is the root in slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag, then setRootTag records this binding on the root so a later bind
        // on the same view finds it.
        this.constraintMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, and requestRebind schedules executeBindings.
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
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

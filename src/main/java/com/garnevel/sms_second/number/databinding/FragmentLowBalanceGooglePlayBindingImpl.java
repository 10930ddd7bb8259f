/*
 * Concrete binding for fragment_low_balance_google_play: it finds the layout's views once, at
 * construction, and never writes to them afterwards. A static table maps each view id to a slot.
 * mapBindings walks the inflated hierarchy into a 20-slot array, and the private constructor casts
 * those slots into the base fields, with slot 0 holding the root. No variable is stored and no
 * observable is watched, so the invalidateAll, requestRebind and executeBindings cycle only sets
 * and clears a flag without touching any view.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class FragmentLowBalanceGooglePlayBindingImpl extends FragmentLowBalanceGooglePlayBinding {
    /**
     * Null tells mapBindings there are no include layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 1 to 19 with no gaps, and 0 is left for the root, which is why
     * mapBindings is asked for 20 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true from the moment the
     * object exists. invalidateAll then narrows it to the single bit 0x1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnFour, 1);
        sViewsWithIds.put(R.id.tvAddFour, 2);
        sViewsWithIds.put(R.id.tvRecommendedFour, 3);
        sViewsWithIds.put(R.id.radioBtnFour, 4);
        sViewsWithIds.put(R.id.btnFirst, 5);
        sViewsWithIds.put(R.id.tvAddFirst, 6);
        sViewsWithIds.put(R.id.tvRecommendedFirst, 7);
        sViewsWithIds.put(R.id.radioBtnFirst, 8);
        sViewsWithIds.put(R.id.btnSecond, 9);
        sViewsWithIds.put(R.id.tvAddSecond, 10);
        sViewsWithIds.put(R.id.tvRecommendedSecond, 11);
        sViewsWithIds.put(R.id.radioBtnSecond, 12);
        sViewsWithIds.put(R.id.btnThird, 13);
        sViewsWithIds.put(R.id.tvAddThird, 14);
        sViewsWithIds.put(R.id.tvRecommendedThird, 15);
        sViewsWithIds.put(R.id.radioBtnThird, 16);
        sViewsWithIds.put(R.id.tvTip, 17);
        sViewsWithIds.put(R.id.btnContinue, 18);
        sViewsWithIds.put(R.id.tvContinue, 19);
    }

    public FragmentLowBalanceGooglePlayBindingImpl(DataBindingComponent bindingComponent, View root
            ) {
        // Example: the view with id R.id.btnContinue lands in bindings[18], and the root
        // ConstraintLayout lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentLowBalanceGooglePlayBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so the slot
        // indices jump around: btnContinue is slot 18, btnFirst slot 5, btnFour slot 1. Adding a
        // view needs a new table entry, a larger slot count and a cast here in the matching
        // position. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, which mapBindings relied on while matching views to slots.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and asks ViewDataBinding to schedule a rebind, which eventually
        // calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written inside synchronized(this), so a flag set here is
        // visible to hasPendingBindings and executeBindings even on another thread.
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

    /**
     * Stores nothing and returns true whatever variableId and value are passed.
     */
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

    /**
     * The base constructor was given 0 local fields, so no observable is registered and there is
     * never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

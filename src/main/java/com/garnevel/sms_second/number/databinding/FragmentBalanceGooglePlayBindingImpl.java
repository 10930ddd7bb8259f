/*
 * Links the Google Play balance layout, whose top view is a NestedScrollView, to the fields of
 * FragmentBalanceGooglePlayBinding. The public constructor has mapBindings fill a 14-slot array
 * from the root using the static id table. The private constructor reorders those slots into the
 * superclass's parameter order. Binding then comes down to one lock-guarded dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class FragmentBalanceGooglePlayBindingImpl extends FragmentBalanceGooglePlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers differ from field order: btnFour gets 1 while btnFirst gets 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnFour, 1);
        sViewsWithIds.put(R.id.tvAddFour, 2);
        sViewsWithIds.put(R.id.ivArrowFour, 3);
        sViewsWithIds.put(R.id.btnFirst, 4);
        sViewsWithIds.put(R.id.tvAddFirst, 5);
        sViewsWithIds.put(R.id.tvRecommended, 6);
        sViewsWithIds.put(R.id.ivArrowFirst, 7);
        sViewsWithIds.put(R.id.btnSecond, 8);
        sViewsWithIds.put(R.id.tvAddSecond, 9);
        sViewsWithIds.put(R.id.ivArrowSecond, 10);
        sViewsWithIds.put(R.id.btnThird, 11);
        sViewsWithIds.put(R.id.tvAddThird, 12);
        sViewsWithIds.put(R.id.ivArrowThird, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentBalanceGooglePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold the root at 0 plus the thirteen table entries at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceGooglePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: the superclass takes btnFirst first and the table gives btnFirst slot 4,
        // so bindings[4] leads, then btnFour follows with bindings[1]. Any slot change in the
        // table must be mirrored here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the NestedScrollView at the top of the layout; its tag is cleared before
        // setRootTag records this binding on root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Nonzero means a rebind is still due; the field starts as all ones and invalidateAll
            // narrows it to 1.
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
        // No expressions exist, so a pass only clears the flags, under the same lock invalidateAll
        // uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

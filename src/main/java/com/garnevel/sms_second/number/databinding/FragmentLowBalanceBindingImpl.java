/*
 * Builds the low-balance binding: mapBindings collects four views by slot, the three named ones go
 * to the parent constructor, and the root NestedScrollView is kept privately. A single dirty flag
 * records a pending rebind; invalidateAll sets it and executeBindings clears it, binding no
 * values.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class FragmentLowBalanceBindingImpl extends FragmentLowBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array: tvTitle is slot 1 and tvSubtitle is slot 2, which
        // is why the constructor passes bindings[2] first.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    /**
     * The root from slot 0, which has no field in the parent type.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 1; both values count as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentLowBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLowBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's plain tag is cleared before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
     * Stores nothing and returns true whatever id or value it gets.
     */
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
        // Resets the flag only; with no expressions, the views keep what the layout set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

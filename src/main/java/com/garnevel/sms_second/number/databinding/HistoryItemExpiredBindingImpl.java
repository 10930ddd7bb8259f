/*
 * Concrete history_item_expired binding without variables or observed fields. Construction maps
 * the layout into six slots, casts them into the base-class fields, clears the root tag, registers
 * the binding on the root and invalidates; after that, executeBindings just clears mDirtyFlags.
 * The flag is the only state shared by invalidateAll, hasPendingBindings and executeBindings, and
 * every access to it holds the instance lock.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class HistoryItemExpiredBindingImpl extends HistoryItemExpiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5, leaving slot 0 for the root, which is why six slots are mapped.
        sViewsWithIds.put(R.id.ivOrder, 1);
        sViewsWithIds.put(R.id.ivFlag, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.ivNotReceived, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
    }
    /**
     * -1L marks everything dirty from the start.
     */
    private long mDirtyFlags = -1L;

    public HistoryItemExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // With no expressions, completing a rebind only means zeroing the flag.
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
        // Asks ViewDataBinding to schedule a rebind after the flag is set.
        requestRebind();
    }

    private HistoryItemExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each slot goes to the matching field. For example, ivNotReceived is slot 4 and so gets
        // bindings[4], ivFlag gets bindings[2] and tvNumber gets bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutPhoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Concrete binding for history_item_active that holds no variables or observable fields. Its
 * public constructor asks mapBindings for six slots, and the private one casts them into the
 * base-class fields and calls invalidateAll. Later, executeBindings only resets mDirtyFlags. That
 * flag, guarded by synchronized(this), links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class HistoryItemActiveBindingImpl extends HistoryItemActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots: slots 1 to 5 go to these views and slot 0 to the root layout, six
        // slots in all.
        sViewsWithIds.put(R.id.ivOrder, 1);
        sViewsWithIds.put(R.id.ivFlag, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
    }
    /**
     * All bits stay set until the first executeBindings, so hasPendingBindings is true right after
     * construction.
     */
    private long mDirtyFlags = -1L;

    public HistoryItemActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // write from another thread is seen whole.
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
        requestRebind();
    }

    private HistoryItemActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts follow the slot table. For example, ivArrow gets bindings[5], ivOrder gets
        // bindings[1], layoutPhoneNumber gets bindings[0] and tvTime gets bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root tag used during mapping, then stores this binding on the root view.
        this.layoutPhoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since nothing is observed.
        return false;
    }

}

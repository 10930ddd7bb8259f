/*
 * Binds the verify-email dialog layout, which declares no variables or expressions. The
 * constructor locates its views once by id and hands them to the base class, and each later
 * binding pass only clears a single dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share that flag under the object's lock.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class DialogVerifyEmailBindingImpl extends DialogVerifyEmailBinding  {

    /**
     * Null because the layout has no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take 1 to 7; the constructor reads the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintContent, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.llButtonsVertical, 4);
        sViewsWithIds.put(R.id.tvSendAgain, 5);
        sViewsWithIds.put(R.id.tvChangeEmail, 6);
        sViewsWithIds.put(R.id.tvLogout, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1, the only
     * flag in use; executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogVerifyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8, one more than the 7
        // mapped ids, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag that mapBindings matched on; setRootTag then records this binding
        // on the root view.
        this.constraintMain.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored; nothing is stored and the result is always
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate. Only the dirty state is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

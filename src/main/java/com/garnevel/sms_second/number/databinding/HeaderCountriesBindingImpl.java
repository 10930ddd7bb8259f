/*
 * Fills the HeaderCountriesBinding fields from an inflated header_countries tree and keeps its
 * binding state. The public constructor scans the root into seven slots with the id map. The
 * private constructor casts each slot into the base constructor, uses slot 0 as mainView, tags the
 * root and requests the first pass. The layout binds nothing, so the whole state is one dirty
 * flag, set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class HeaderCountriesBindingImpl extends HeaderCountriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow this put order; the constructor reads views back by these same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.tvSteps, 3);
        sViewsWithIds.put(R.id.progress, 4);
        // dimTop is a plain View, so slot 5 is cast to View rather than a widget type.
        sViewsWithIds.put(R.id.dimTop, 5);
        sViewsWithIds.put(R.id.edtSearch, 6);
    }
    /**
     * Starts with all bits set, so the binding reads as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public HeaderCountriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root in 0 and the six ids mapped above in 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist in this layout, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The long is read under the same lock as its writers, so a check from another thread
        // cannot see a torn or stale value.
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
            // Only one dirty bit is used because the layout has a single state to refresh.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private HeaderCountriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Example: bindings[5] is dimTop and bindings[0] is the root, matching the slot numbers
        // put into sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mainView is the root from slot 0. Its scan tag is cleared so that setRootTag can attach
        // this binding to the root.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored since header_countries declares no variables.
        return true;
    }

    /**
     * Always false, because the local field count is 0 and no observable is ever registered to
     * report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Concrete binding for the transactions layout. It collects the root and nineteen id'd views into
 * one array, passes them to the abstract parent, and keeps the root in a private field. A single
 * dirty flag tracks pending work; there are no variables or observed fields, so executing bindings
 * only clears that flag.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; the nineteen ids take slots 1 to 19 and slot 0
        // holds the root, which is why mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupViews, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.constraintListTitle, 3);
        sViewsWithIds.put(R.id.ivCopy, 4);
        sViewsWithIds.put(R.id.tvDateItem, 5);
        sViewsWithIds.put(R.id.tvDetailsItem, 6);
        sViewsWithIds.put(R.id.tvAmountItem, 7);
        sViewsWithIds.put(R.id.tvId, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.tvDetails, 10);
        sViewsWithIds.put(R.id.tvAmount, 11);
        sViewsWithIds.put(R.id.swipeRefreshRecycle, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.tvEmptyList, 14);
        sViewsWithIds.put(R.id.ivEmptyBox, 15);
        sViewsWithIds.put(R.id.tvMakeOrder, 16);
        sViewsWithIds.put(R.id.progressBarCenter, 17);
        sViewsWithIds.put(R.id.tvProgressBarMessage, 18);
        sViewsWithIds.put(R.id.groupProgressBar, 19);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings stores 0; access locks on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root once and fills the array by the slots in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order, so each argument reads its own
        // slot: constraintListTitle comes first but is read from bindings[3], and groupProgressBar
        // from bindings[19].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no public field in the parent, so it is kept here; the cast throws if the
        // root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding attached to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one dirty bit, and requestRebind schedules the pass that will clear it.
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
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

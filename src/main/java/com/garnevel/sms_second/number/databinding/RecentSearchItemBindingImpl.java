/*
 * Concrete binding for recent_search_item that resolves its four views from a slot array and keeps
 * a single dirty flag. mapBindings fills four slots, the root at 0 and the ids from sViewsWithIds
 * at 1 to 3. The private constructor then hands them to the superclass by slot. With no variables
 * or observed fields, rebinding only resets the flag.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class RecentSearchItemBindingImpl extends RecentSearchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivTime lands in slot 1, tvService in 2 and ivRemove in 3; changing an index here requires
     * the matching cast in the private constructor to change too.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTime, 1);
        sViewsWithIds.put(R.id.tvService, 2);
        sViewsWithIds.put(R.id.ivRemove, 3);
    }

    public RecentSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Slot order differs from argument order: for example, ivRemove comes first as an argument but
     * is read from bindings[3].
     */
    private RecentSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
        );
        this.mainConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Concrete binding for service_item that maps five slots from the inflated tree into the
 * superclass fields and tracks whether a rebind is pending. The public constructor runs
 * mapBindings with a slot count of 5 and sViewsWithIds. The private constructor then casts each
 * slot, clears the root's tag, registers the root and calls invalidateAll. executeBindings sets no
 * view values, because the layout has no variables, and only resets the dirty flag.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class ServiceItemBindingImpl extends ServiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ivOrder to 1, ivFlag to 2, tvOrderName to 3 and radioBtn to 4; the root
     * ConstraintLayout takes slot 0 without an entry.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOrder, 1);
        sViewsWithIds.put(R.id.ivFlag, 2);
        sViewsWithIds.put(R.id.tvOrderName, 3);
        sViewsWithIds.put(R.id.radioBtn, 4);
    }

    public ServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private ServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.mainConstraint.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so any scheduled rebind finds the fields assigned.
        invalidateAll();
    }

}

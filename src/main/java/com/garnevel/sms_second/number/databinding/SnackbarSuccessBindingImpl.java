/*
 * Concrete binding for snackbar_success that maps three slots from the inflated tree: the root
 * ConstraintLayout in slot 0, kept in a private field, and the two children the superclass
 * exposes. After the slots are cast, the constructor clears the root tag, registers the root with
 * setRootTag and calls invalidateAll, which marks the binding dirty and asks for a rebind.
 * executeBindings then only clears the flag, as the layout binds no variables.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class SnackbarSuccessBindingImpl extends SnackbarSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 at creation and 1 after invalidateAll, so hasPendingBindings is true until
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvText takes slot 1 and ivClose slot 2, which the private constructor reads back as
        // bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.tvText, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
    }

    public SnackbarSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    private SnackbarSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Concrete binding for snackbar_notification that pulls five slots from the inflated tree and
 * keeps the root ConstraintLayout in a private field, since the superclass exposes only the four
 * child views. mapBindings fills slot 0 with the root and slots 1 to 4 from sViewsWithIds. The
 * private constructor casts them, clears the root tag, registers the root and requests a rebind.
 * There are no variables to bind, so executeBindings only resets the dirty flag.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class SnackbarNotificationBindingImpl extends SnackbarNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Read from slot 0 and used only to clear its tag in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Assigns tvText to 1, barrier to 2, tvAction to 3 and ivClose to 4; the count of 5 given
        // to mapBindings covers these plus the root.
        sViewsWithIds.put(R.id.tvText, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.tvAction, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
    }

    public SnackbarNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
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

    private SnackbarNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The barrier comes from slot 2 and ivClose from slot 4, matching sViewsWithIds rather
        // than the argument order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

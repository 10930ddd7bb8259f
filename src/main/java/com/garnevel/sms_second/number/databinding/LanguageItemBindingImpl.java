/*
 * Concrete binding for language_item that wires the three views from a slot array and tracks one
 * dirty flag. The public constructor has ViewDataBinding.mapBindings walk the root into three
 * slots, using sViewsWithIds for the child views. The private constructor then casts those slots
 * into the superclass fields before requesting a rebind. The layout declares no variables or
 * observed fields, so executeBindings only clears the flag.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class LanguageItemBindingImpl extends LanguageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes, tvOrderName to 1 and radioBtn to 2; slot 0 is the root, so
     * the count of 3 passed to mapBindings must cover indexes 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderName, 1);
        sViewsWithIds.put(R.id.radioBtn, 2);
    }

    public LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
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
    // Accepts any variable id without storing it, since there is nothing to bind.
    return true;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mainConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

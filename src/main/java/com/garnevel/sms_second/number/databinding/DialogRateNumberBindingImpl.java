/*
 * Implements the rate-number dialog binding with no layout variables: the constructor maps the
 * view tree into the fields, and the dirty-flag methods only track whether a rebind is pending.
 * invalidateAll sets a flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set, each under the instance lock.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class DialogRateNumberBindingImpl extends DialogRateNumberBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array filled by mapBindings; slot 0 is not listed and
   * holds the root, so tvTitle lands in bindings[1] and tvYes in bindings[4].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvSubTitle, 2);
    sViewsWithIds.put(R.id.ratingBar, 3);
    sViewsWithIds.put(R.id.tvYes, 4);
  }
  // All flags start set so the first pass counts as pending.
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogRateNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogRateNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RatingBar) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag on the root layout after mapping, then setRootTag associates this binding
    // with root.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

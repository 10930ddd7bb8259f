/*
 * Builds the tooltip binding from the inflated view tree and tracks only whether a rebind is
 * pending, since the layout declares no variables. The constructor maps eight slots, assigns them
 * to the typed fields, tags the root and marks the binding dirty. executeBindings then only clears
 * the flags.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class DialogTootipBindingImpl extends DialogTootipBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers are indices into the bindings array: R.id.ivClose maps to 5 and the constructor
   * passes bindings[5] as ivClose, so the table and the constructor must change together.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivAnchorTop, 1);
    sViewsWithIds.put(R.id.constraintContent, 2);
    sViewsWithIds.put(R.id.ivInformation, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.ivClose, 5);
    sViewsWithIds.put(R.id.tvSubtitle, 6);
    sViewsWithIds.put(R.id.ivAnchorBottom, 7);
  }
  // All flags start set so the first pass counts as pending.
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogTootipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // 8 is the slot count: the root at index 0 plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogTootipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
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

  /**
   * Always false because the base was given zero local fields, so nothing is observed.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing to apply, so clearing the flags makes hasPendingBindings return false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the order-ready layout. A static table maps 15 view ids to slots 1 to 15 of
 * the array that mapBindings fills from the root, and slot 0 holds the root NestedScrollView. The
 * private constructor casts each slot into the matching superclass field. The layout binds no
 * expressions, so the only state is the dirty-flag long: invalidateAll sets one bit and requests a
 * rebind, hasPendingBindings reports whether it is set, and executeBindings clears it without
 * touching any view.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnevel.sms_second.number.R;

public class FragmentOrderReadyBindingImpl extends FragmentOrderReadyBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the slots must match the indexes cast
     * in the private constructor, e.g. R.id.tvNumber maps to 6, bindings[6] becomes the tvNumber
     * field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.animationViewSuccess, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.constraintNumber, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.ivCopyNumber, 7);
        sViewsWithIds.put(R.id.lineLeft, 8);
        sViewsWithIds.put(R.id.tvOr, 9);
        sViewsWithIds.put(R.id.lineRight, 10);
        sViewsWithIds.put(R.id.constraintNumberWithoutCode, 11);
        sViewsWithIds.put(R.id.tvNumberWithoutCode, 12);
        sViewsWithIds.put(R.id.ivCopyNumberWithoutCode, 13);
        sViewsWithIds.put(R.id.ivStar, 14);
        sViewsWithIds.put(R.id.tvWarning, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOrderReadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root at index 0 plus the 15 ids in sViewsWithIds at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The arguments follow the superclass parameter order, not
        // slot order: the first view parameter, animationViewSuccess, takes bindings[2], and
        // mainView takes bindings[1].
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so it can
        // later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind request replaces the all-ones initial
        // flags with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs into the flags, leaving exactly one bit set whatever
                // the earlier state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change because the binding was created with zero observed fields,
        // so no change calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no expression sets any view property.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

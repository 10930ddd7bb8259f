/*
 * Connects the balance-choice layout to typed view fields and runs a binding cycle that has
 * nothing to bind. The public constructor calls mapBindings, which places each identified view in
 * a 15-slot array using the static id table. The private constructor then passes those slots to
 * the superclass. A dirty-flag word under this object's lock is set by invalidateAll and cleared
 * by executeBindings.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class FragmentBalanceChooseBindingImpl extends FragmentBalanceChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 14; slot 0 is left for the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGooglePlay, 1);
        sViewsWithIds.put(R.id.tvGooglePlay, 2);
        sViewsWithIds.put(R.id.ivArrowGoogle, 3);
        sViewsWithIds.put(R.id.btnOtherPayments, 4);
        sViewsWithIds.put(R.id.tvOtherPayments, 5);
        sViewsWithIds.put(R.id.ivArrowOtherPayments, 6);
        sViewsWithIds.put(R.id.ivVisa, 7);
        sViewsWithIds.put(R.id.ivMastercard, 8);
        sViewsWithIds.put(R.id.ivAmex, 9);
        sViewsWithIds.put(R.id.ivPaypal, 10);
        sViewsWithIds.put(R.id.ivGooglePay, 11);
        sViewsWithIds.put(R.id.ivIdeal, 12);
        sViewsWithIds.put(R.id.ivBitcoin, 13);
        sViewsWithIds.put(R.id.ivEtherium, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBalanceChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is one more than the highest slot in sViewsWithIds, 14, so every listed
        // view and the root have a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per parameter, not in table order: bindings[1], which the table gives
        // to btnGooglePlay, is passed first, while slot 9 (ivAmex) comes third. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value the field
            // has before the constructor calls invalidateAll.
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

    /**
     * With no binding expressions, a pass only resets the flags, so hasPendingBindings reports
     * false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

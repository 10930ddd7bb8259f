/*
 * Implements the SMS result binding by resolving all forty-eight view slots of the layout in one
 * pass and handing them to the base constructor, while keeping the root ConstraintLayout in a
 * private field of its own. A static table turns each view id into a slot number, and the
 * constructor reads the resulting array. It then clears the root tag, registers the binding on the
 * root and marks it dirty. One long flag, guarded by this object's monitor, is shared by
 * invalidateAll, hasPendingBindings and executeBindings. executeBindings only resets the flag,
 * because no values are written to the views.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class FragmentSmsResultBindingImpl extends FragmentSmsResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 47 in the order the ids are put here, with slot 0 reserved for the
        // root. The constructor indexes bindings by these numbers, so renumbering an entry means
        // changing the matching index in the super call too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBarCenter, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.mainView, 3);
        sViewsWithIds.put(R.id.animationView, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.constraintCode, 7);
        sViewsWithIds.put(R.id.ivRetry, 8);
        sViewsWithIds.put(R.id.tvRetry, 9);
        sViewsWithIds.put(R.id.tvCode, 10);
        sViewsWithIds.put(R.id.ivCopyCode, 11);
        sViewsWithIds.put(R.id.ivNotReceived, 12);
        sViewsWithIds.put(R.id.tvNotReceived, 13);
        sViewsWithIds.put(R.id.tvViewFullMessage, 14);
        sViewsWithIds.put(R.id.constraintFullMessage, 15);
        sViewsWithIds.put(R.id.ivRetryMessage, 16);
        sViewsWithIds.put(R.id.tvFullMessage, 17);
        sViewsWithIds.put(R.id.ivCopyMessage, 18);
        sViewsWithIds.put(R.id.constraintNumber, 19);
        sViewsWithIds.put(R.id.tvNumber, 20);
        sViewsWithIds.put(R.id.tvTime, 21);
        sViewsWithIds.put(R.id.ivCopyNumber, 22);
        sViewsWithIds.put(R.id.constraintSettings, 23);
        sViewsWithIds.put(R.id.constraintActivationPrice, 24);
        sViewsWithIds.put(R.id.tvPriceTitle, 25);
        sViewsWithIds.put(R.id.tvPrice, 26);
        sViewsWithIds.put(R.id.constraintShowCode, 27);
        sViewsWithIds.put(R.id.tvShowCountryCode, 28);
        sViewsWithIds.put(R.id.switchCountryCode, 29);
        sViewsWithIds.put(R.id.line, 30);
        sViewsWithIds.put(R.id.constraintOrder, 31);
        sViewsWithIds.put(R.id.tvOrder, 32);
        sViewsWithIds.put(R.id.ivService, 33);
        sViewsWithIds.put(R.id.ivFlag, 34);
        sViewsWithIds.put(R.id.lineSecond, 35);
        sViewsWithIds.put(R.id.constraintRate, 36);
        sViewsWithIds.put(R.id.tvRate, 37);
        sViewsWithIds.put(R.id.constraintRating, 38);
        sViewsWithIds.put(R.id.ivStarOne, 39);
        sViewsWithIds.put(R.id.ivStarTwo, 40);
        sViewsWithIds.put(R.id.ivStarThree, 41);
        sViewsWithIds.put(R.id.ivStarFour, 42);
        sViewsWithIds.put(R.id.ivStarFive, 43);
        sViewsWithIds.put(R.id.constraintNeedHelp, 44);
        sViewsWithIds.put(R.id.ivSupport, 45);
        sViewsWithIds.put(R.id.tvNeedHelp, 46);
        sViewsWithIds.put(R.id.ivArrow, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSmsResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the length of the bindings array: root slot 0 plus the 47 ids in the table. The
        // largest index read, ivArrow's 47, is therefore still in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentSmsResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, not slot order. For
        // example, animationView comes first and is bindings[4] from table entry 4, while ivArrow
        // is the twelfth view argument and is bindings[47].
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the outer root layout. It is distinct from mainView at slot 3 and is not
        // exposed through the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with the flag set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single bit 0x1, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call passes a local field count of 0, so no fields are
        // observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind. The requestRebind call in invalidateAll leads
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

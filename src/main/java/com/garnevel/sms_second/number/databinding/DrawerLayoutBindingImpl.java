/*
 * Concrete binding for drawer_layout, which has no variables. The constructor finds its 35 mapped
 * views plus the NestedScrollView root once and passes them to the base class, and each binding
 * pass only clears one dirty flag. The runtime creates the binding through the public constructor;
 * afterwards invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags
 * under the object's lock.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.R;

public class DrawerLayoutBindingImpl extends DrawerLayoutBinding  {

    /**
     * Null since drawer_layout pulls in no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take 1 to 35; the constructor reads the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMenu, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.constraintMenu, 3);
        sViewsWithIds.put(R.id.ivOrderNew, 4);
        sViewsWithIds.put(R.id.tvOrderNew, 5);
        sViewsWithIds.put(R.id.ivHistory, 6);
        sViewsWithIds.put(R.id.tvHistory, 7);
        sViewsWithIds.put(R.id.tvActiveCount, 8);
        sViewsWithIds.put(R.id.ivFunds, 9);
        sViewsWithIds.put(R.id.tvFunds, 10);
        sViewsWithIds.put(R.id.ivTransaction, 11);
        sViewsWithIds.put(R.id.tvTransaction, 12);
        sViewsWithIds.put(R.id.ivHelp, 13);
        sViewsWithIds.put(R.id.tvHelp, 14);
        sViewsWithIds.put(R.id.ivRateUs, 15);
        sViewsWithIds.put(R.id.tvRateUs, 16);
        sViewsWithIds.put(R.id.ivAppLanguage, 17);
        sViewsWithIds.put(R.id.tvAppLanguage, 18);
        sViewsWithIds.put(R.id.switchNotifications, 19);
        sViewsWithIds.put(R.id.tvTos, 20);
        sViewsWithIds.put(R.id.tvPrivacy, 21);
        sViewsWithIds.put(R.id.constraintAccountInfo, 22);
        sViewsWithIds.put(R.id.tvEmail, 23);
        sViewsWithIds.put(R.id.tvUserId, 24);
        sViewsWithIds.put(R.id.ivConfirmEmail, 25);
        sViewsWithIds.put(R.id.tvConfirmEmail, 26);
        sViewsWithIds.put(R.id.ivChangeEmail, 27);
        sViewsWithIds.put(R.id.tvChangeEmail, 28);
        sViewsWithIds.put(R.id.ivChangePassword, 29);
        sViewsWithIds.put(R.id.tvChangePassword, 30);
        sViewsWithIds.put(R.id.ivDeleteAccount, 31);
        sViewsWithIds.put(R.id.tvDeleteAccount, 32);
        sViewsWithIds.put(R.id.ivLogout, 33);
        sViewsWithIds.put(R.id.tvLogout, 34);
        sViewsWithIds.put(R.id.tvVersion, 35);
    }
    /**
     * Keeps the root from slot 0, which the base class has no field for; it is used only to clear
     * the root's tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll lowers it to 0x1, and a binding
     * pass returns it to 0, so any nonzero value means work is pending.
     */
    private long mDirtyFlags = -1L;

    public DrawerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 36 covers the root in slot 0 and the highest id slot, 35 for tvVersion.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DrawerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order, so each cast
        // names its slot. For example, ivMenu in slot 1 is the twelfth argument, and
        // constraintAccountInfo in slot 22 comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            );
        // The cast to NestedScrollView must match the root element of drawer_layout, or
        // construction throws ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's layout tag has served its purpose once mapBindings has matched it; setRootTag
        // below then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in these methods.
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
        // Accepts any variable id, stores nothing and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate. Only the dirty state is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

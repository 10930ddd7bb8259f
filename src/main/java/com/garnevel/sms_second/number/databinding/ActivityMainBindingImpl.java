/*
 * Concrete binding for activity_main that wires the two included layouts, app_bar_main and
 * drawer_layout, as child bindings. It forwards invalidation, pending-binding checks, the
 * lifecycle owner and binding execution to them. A static table tells mapBindings which slots the
 * includes occupy, and the private constructor casts those slots into the parent's fields. Dirty
 * state lives in mDirtyFlags, a bit set guarded by synchronized(this): 0x1 marks drawerMenu
 * changes, 0x2 appBarMain changes and 0x4 a full invalidation.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garnevel.sms_second.number.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: slot 0 is the drawer layout root and slot 1 the navigation view, and
        // the includes take slots 2 and 3. app_bar_main is registered under slot 0 and
        // drawer_layout under slot 1, the views that contain them.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar_main"}, new int[]{2}, new int[]{R.layout.app_bar_main});
        sIncludes.setIncludes(1, new String[]{"drawer_layout"}, new int[]{3}, new int[]{R.layout.drawer_layout});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a four-element array in slot order for
        // the private constructor to cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.garnevel.sms_second.number.databinding.AppBarMainBinding) bindings[2]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.garnevel.sms_second.number.databinding.DrawerLayoutBinding) bindings[3]
                , (com.google.android.material.navigation.NavigationView) bindings[1]
        );
        setContainedBinding(this.appBarMain);
        // The tags on the root and navigation view are cleared after lookup, setRootTag ties the
        // root back to this binding, and invalidateAll then schedules the first bind.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.drawerMenu);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the 0x4 bit, so hasPendingBindings reports true until executeBindings
            // clears it; both children are invalidated as well.
            mDirtyFlags = 4L;
        }
        appBarMain.invalidateAll();
        drawerMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // drives their execution.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (drawerMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is drawerMenu and 1 is appBarMain, matching the flag map; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerMenu((com.garnevel.sms_second.number.databinding.DrawerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAppBarMain((com.garnevel.sms_second.number.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerMenu(com.garnevel.sms_second.number.databinding.DrawerLayoutBinding DrawerMenu, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which requests a rebind; any other fieldId
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.garnevel.sms_second.number.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        // The same rule applies to appBarMain, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so they use the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
        drawerMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
        executeBindingsOn(drawerMenu);
    }
    /* flag mapping
        flag 0 (0x1L): drawerMenu
        flag 1 (0x2L): appBarMain
        flag 2 (0x4L): null
    flag mapping end*/
}

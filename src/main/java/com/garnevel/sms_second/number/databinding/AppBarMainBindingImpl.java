/*
 * Binds the app bar layout: a coordinator root, a toolbar and two included layouts whose own
 * bindings sit inside this one. The static include table tells mapBindings where each included
 * layout goes, and the private constructor passes the resulting slots to the superclass. A single
 * dirty-flag word records which child changed. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each pass on to both child bindings, so the whole tree rebinds, reports
 * pending work and follows one lifecycle together.
 */
package com.garnevel.sms_second.number.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.BR;

public class AppBarMainBindingImpl extends AppBarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two include groups. The first argument of setIncludes is the slot of the view that holds
        // the include, and the int array is the slot the child binding lands in. content_main sits
        // under the root (slot 0) and lands in slot 3; toolbar_content sits under the toolbar
        // (slot 1) and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {3},
            new int[] {com.garnevel.sms_second.number.R.layout.content_main});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_content"},
            new int[] {2},
            new int[] {com.garnevel.sms_second.number.R.layout.toolbar_content});
        // No views are looked up by id, so mapBindings fills slots only from tagged views and
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3: the root, the toolbar and the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of watched local fields: the two child bindings, which
        // onFieldChange handles as 0 and 1.
        super(bindingComponent, root, 2
            , (com.garnevel.sms_second.number.databinding.ContentMainBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.garnevel.sms_second.number.databinding.ToolbarContentBinding) bindings[2]
            );
        // Links the included binding to this one, so a rebind it asks for goes through this
        // parent.
        setContainedBinding(this.contentMain);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag left on the view once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        // Starts with everything dirty, so the first pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Only a whole-binding change (BR._all) sets flag 0x1 and counts as handled; any other field
     * id returns false.
     */
    private boolean onChangeContentMain(com.garnevel.sms_second.number.databinding.ContentMainBinding ContentMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(com.garnevel.sms_second.number.databinding.ToolbarContentBinding ToolbarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child bits are replaced by the single
                // full-rebind flag 0x4.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so the one scheduled pass covers them as
        // well.
        toolbarContainer.invalidateAll();
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (contentMain.hasPendingBindings()) {
            return true;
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
        // The slot numbers follow the flag mapping: 0 is contentMain and 1 is toolbarContainer.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((com.garnevel.sms_second.number.databinding.ContentMainBinding) object, fieldId);
            case 1 :
                return onChangeToolbarContainer((com.garnevel.sms_second.number.databinding.ToolbarContentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the flags, so binding only clears them and then runs each
            // child's pending bindings, toolbarContainer first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(contentMain);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so that observers in the included layouts follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentMain
        flag 1 (0x2L): toolbarContainer
        flag 2 (0x4L): null
    flag mapping end*/
}

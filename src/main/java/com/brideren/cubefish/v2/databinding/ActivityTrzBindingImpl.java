/*
 * Concrete binding for activity_trz: it maps the inflated views into an array, hands them to the
 * base constructor and feeds the view model's toolbar options into the included toolbar. Pending
 * work sits in mDirtyFlags, guarded by locking on this, with 0x1 for a toolbar change, 0x2 for a
 * new view model and 0x4 for a full invalidate. Setters and change callbacks only set bits and
 * request a rebind; executeBindings later takes and clears the bits, applies just the matching
 * work, then runs the toolbar's own bindings.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class ActivityTrzBindingImpl extends ActivityTrzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 the included toolbar_common, and 2 to 4
        // the tabs, divider and pager found by id, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.R.id.tabs, 2);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.dividerView, 3);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.pager, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTrzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTrzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local field 0 is the toolbar binding,
        // as onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[2]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a full invalidate replaces any pending bits; 0x4
                // alone is enough, since the 0x6 mask in executeBindings covers it.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.trz.TRZViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is not one this layout declares, so the value was
            // ignored.
            return variableSet;
    }

    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.trz.TRZViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; returning false for any other id tells the
        // caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a change flagged after this point schedules a
            // fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.config.ToolbarOptions toolbarOptions = null;
        com.brideren.cubefish.v2.ui.home.trz.TRZViewModel viewModel = mViewModel;

        // Mask 0x6 matches a new view model or a full invalidate. For example, flags 0x2 give 0x2
        // & 0x6 = 2, so the options are reread, while flags 0x1 alone give 0 and skip this. A null
        // view model leaves toolbarOptions null, and that null is passed to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarOptions
                    toolbarOptions = viewModel.getToolbarOptions();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(toolbarOptions);
        }
        // Runs on every pass, even when no bit above matched, so work pending inside the toolbar
        // binding is still applied.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the activity_sxy layout. It maps the inflated views into a five-slot array,
 * hands them to the base class, and binds a single expression, the view model's toolbar options,
 * into the included toolbar. Dirty bits use 0x1 for a toolbar whole-object change, 0x2 after
 * setViewModel and 0x4 after invalidateAll. executeBindings clears them under the lock and always
 * finishes by running the toolbar's pending bindings.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class ActivitySxyBindingImpl extends ActivitySxyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 holds the included toolbar_common binding. Slots 2 to 4
        // are the tabs, the divider and the pager, found by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.R.id.tabs, 2);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.vLine, 3);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.pages, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySxyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySxyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar, which onFieldChange handles as local
        // field 0. Only the root view has its tag cleared here.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[2]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass pushes the options to the toolbar; they are null while
        // no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.sxy.SXYViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing here observes the view model's contents, so changed toolbar options show only after
     * another setViewModel or invalidateAll.
     */
    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.sxy.SXYViewModel ViewModel) {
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
        // 0 means the whole object changed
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
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.ui.home.sxy.SXYViewModel viewModel = mViewModel;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;

        // Bits 0x2 or 0x4 re-read the options. A toolbar-only change (0x1) leaves them as they are
        // and only reruns the toolbar binding below.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.toolbarOptions
                viewModelToolbarOptions = viewModel.getToolbarOptions();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

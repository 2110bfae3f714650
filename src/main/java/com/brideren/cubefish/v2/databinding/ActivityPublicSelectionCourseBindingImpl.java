/*
 * Binds a layout made of a root ConstraintLayout, an included toolbar, a pull-refresh layout and a
 * recycler. Its only data binding pushes the view model's ToolbarOptions into the toolbar. Three
 * dirty bits drive it: 0x1 means the toolbar changed, 0x2 means the view model was replaced and
 * 0x4 means a full refresh. executeBindings reads the options only for 0x2 or 0x4, and then always
 * lets the toolbar run its own pending bindings.
 */
package com.brideren.cubefish.v2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPublicSelectionCourseBindingImpl extends ActivityPublicSelectionCourseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included toolbar_common binding, and 2 (refresh) and
        // 3 (recycler) are views with ids only.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.refresh, 2);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityPublicSelectionCourseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPublicSelectionCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the only observed slot is 0, the toolbar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[2]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the toolbar gets its options on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the read and set mask 0x6 includes it.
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
        // Variable id 4 is viewModel here; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.sxy.PublicSelectionCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.sxy.PublicSelectionCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 so the next pass re-reads the options from the new view model, or
            // passes null when the view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case  0 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only a whole-object change (id 0) sets bit 0x1. That bit is outside mask 0x6, so it
        // skips the options read and only reaches executeBindingsOn(toolbar).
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
        com.brideren.cubefish.v2.ui.home.sxy.PublicSelectionCourseViewModel viewModel = mViewModel;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;

        // Example: after setViewModel, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the options
        // are read. After only a toolbar change it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.toolbarOptions
                viewModelToolbarOptions = viewModel.getToolbarOptions();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Runs the toolbar's pending work after its options were set, so it applies them in the
        // same pass.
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

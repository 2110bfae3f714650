/*
 * Concrete binding for activity_ypb: it maps the inflated views, puts a fixed label on the button
 * and feeds the view model's toolbar options into the included toolbar. Pending work is tracked in
 * mDirtyFlags, guarded by locking on this, with 0x1 for a toolbar change, 0x2 for a new view model
 * and 0x4 for a full invalidate. Setters and callbacks only set bits and request a rebind;
 * executeBindings takes and clears them, does just the matching work, then runs the toolbar's own
 * bindings.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class ActivityYpbBindingImpl extends ActivityYpbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, 2 the included toolbar_common, and 3 and 4 the head
        // image and message found by id. Slot 1 is the button, which has no entry in the id table
        // and has its tag cleared in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.ivHead, 3);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvMsg, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityYpbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityYpbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The button's tag is reset once mapping has found it, as is the root's just below.
        this.btnNext.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces pending bits with 0x4, which both masks in
                // executeBindings include, so the button text and the toolbar options are both
                // reapplied.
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
            setViewModel((com.brideren.cubefish.v2.ui.home.ypb.YPBViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False signals an id this layout does not declare, so the value was ignored.
            return variableSet;
    }

    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.ypb.YPBViewModel ViewModel) {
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
        // Only fieldId 0 flags the toolbar; any other id returns false, so no rebind is requested.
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
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.config.ToolbarOptions toolbarOptions = null;
        com.brideren.cubefish.v2.ui.home.ypb.YPBViewModel viewModel = mViewModel;

        // For example, flags 0x2 after setViewModel give 0x2 & 0x6 = 2, so the options are reread,
        // while a toolbar-only change of 0x1 gives 0 and skips this. A null view model leaves the
        // options null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarOptions
                    toolbarOptions = viewModel.getToolbarOptions();
                }
        }
        // Only a full invalidate sets the button text, because the text is a constant: flags 0x2
        // give 0x2 & 0x4 = 0 and leave the button as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.btnNext, "提交项目初判");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(toolbarOptions);
        }
        // Always runs, so the toolbar's own pending bindings are applied even when no bit here
        // matched.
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

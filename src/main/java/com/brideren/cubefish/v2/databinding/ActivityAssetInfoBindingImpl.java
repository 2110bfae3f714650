/*
 * Concrete binding for activity_asset_info that records changes in mDirtyFlags and, on each
 * rebind, passes the view model's toolbar options to the included toolbar. The bits are 0x1
 * toolbar changed, 0x2 view model replaced and 0x4 full invalidate. Setters and callbacks only set
 * bits and call requestRebind; executeBindings takes the bits and applies them.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityAssetInfoBindingImpl extends ActivityAssetInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root, which holds the included toolbar_common, and slot 1 holds
        // its binding. No views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityAssetInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAssetInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which the toolbar uses as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root layout, then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, which passes the 0x6 test and forces a
        // full read on the first pass.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; it is the same id passed to notifyPropertyChanged in
        // setViewModel.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.notice.AssetInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.notice.AssetInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Only the model bit is set here; the toolbar receives the new options when the scheduled
        // pass runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner.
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
        // Only field id 0 is recorded; other ids return false.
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
            // Taking and zeroing the mask under the lock keeps changes that arrive during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        com.brideren.cubefish.v2.ui.notice.AssetInfoViewModel viewModel = mViewModel;

        // 0x6 covers a replaced model or a full invalidate. For example, after setViewModel the
        // mask is 0x2, 0x2 & 0x6 is nonzero, so the options are re-read; with a null model, null
        // is passed on.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarOptions
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Applies the toolbar's own pending bindings last, after its options have been set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

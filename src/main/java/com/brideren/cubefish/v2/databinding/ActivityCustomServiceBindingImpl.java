/*
 * Implements the custom-service binding, whose only expression passes the view model's toolbar
 * options to the included toolbar binding. mDirtyFlags holds three bits: 0x1 toolbar change, 0x2
 * view model replaced and 0x4 full refresh. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings snapshots and clears the bits, re-reads the options when 0x2 or 0x4 is
 * set, and then runs the toolbar's own pending bindings.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.my.service.CustomServiceViewModel;

public class ActivityCustomServiceBindingImpl extends ActivityCustomServiceBinding {

    /**
     * The toolbar_common include goes into slot 1 of the 3-slot bindings array, inside the root at
     * slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The RecyclerView has no expressions, so it is located by id into slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Dirty flag

    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_common"},
                new int[]{1},
                new int[]{R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public ActivityCustomServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings fills a 3-element array: root layout at 0, toolbar at 1 and recycler at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCustomServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the single registration slot 0 belongs to the toolbar binding.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4, the viewModel variable, is recognised; any other id returns false.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((CustomServiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls within the 0x6 mask, so the next pass re-reads the toolbar options from
            // the new model, or passes null if the model is null.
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
            case 0:
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the 0x1 bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change arriving mid-pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        com.brideren.cubefish.v2.ui.my.service.CustomServiceViewModel viewModel = mViewModel;

        // 0x6 means the view model was replaced (0x2) or a full refresh was requested (0x4).
        // Example: after setViewModel, dirtyFlags is 0x2, so the options are read and passed on; a
        // toolbar-only change, 0x1, skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getToolbarOptions()
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Runs the included toolbar's bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
}

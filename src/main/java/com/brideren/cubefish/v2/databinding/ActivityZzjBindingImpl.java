/*
 * Implements the activity_zzj binding by mapping the inflated views into five slots and tracking
 * pending work in a dirty-bit mask. setViewModel, invalidateAll and a change reported by the
 * toolbar set bits and schedule a pass. executeBindings then takes and clears the mask under the
 * lock and pushes the view model's toolbar options into the included toolbar binding when the bits
 * call for it. The toolbar binding is invalidated, queried and executed together with this one, so
 * the two stay in step.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ActivityZzjBindingImpl extends ActivityZzjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, includes toolbar_common, whose binding fills slot 1; five slots
        // match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Views found by id rather than by binding tag take slots 2 to 4, which the private
        // constructor casts back to tabs, dividerView and page.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.R.id.tabs, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
        sViewsWithIds.put(R.id.page, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityZzjBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityZzjBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed object; local id 0 is the toolbar, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[2]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind() on that view can find it.
        setRootTag(root);
        // Starts with a full refresh so the first pass applies the toolbar options before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit 0x4 rather than OR-ing it. That bit
                // lies inside the 0x6 test in executeBindings, so the toolbar options are rebound.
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
        // Only variable id 4 is accepted, routed to setViewModel; any other id returns false so
        // the caller knows it was not applied here.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.zzj.ZZJViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.zzj.ZZJViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed: 0x2 & 0x6 = 0x2, so the next pass re-reads
            // getToolbarOptions().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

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
        // fieldId 0 means the whole toolbar object reported a change; other ids set no bit and
        // return false, so no rebind follows.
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
            // Copying and clearing under the lock lets bits set while this pass runs survive for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        com.brideren.cubefish.v2.ui.home.zzj.ZZJViewModel viewModel = mViewModel;

        // 0x6 is the view model bit plus the full-refresh bit, so the toolbar bit 0x1 alone never
        // re-reads options. A null view model yields null options.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel != null ? viewModel.getToolbarOptions() : null
            viewModelToolbarOptions = ((viewModel) != null) ? viewModel.getToolbarOptions() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Runs the toolbar's own pending bindings within this pass, whatever the mask held.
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

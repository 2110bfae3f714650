/*
 * Concrete binding for activity_bid_list that finds the list views and the included toolbar, then
 * on each rebind hands the view model's toolbar options to the toolbar. Changes are recorded in
 * mDirtyFlags (0x1 toolbar changed, 0x2 view model replaced, 0x4 full invalidate) and applied in
 * executeBindings after requestRebind. The LinearLayout and RecyclerView are only found here,
 * never written.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityBidListBindingImpl extends ActivityBidListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0 contains toolbar_common, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.ll, 2);
        // ll and recycler have no binding expressions, so they are found by id and stored in slots
        // 2 and 3.
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityBidListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBidListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: ll is slot 2, recycler is slot 3 and the
        // toolbar is slot 1. The 1 is the single observable slot, slot 0, used for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from 0x4 rather than the all-ones initial value, which is enough to refresh the
        // toolbar options on the first pass.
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
        // Pending work in the toolbar also counts, so callers that check this binding also see the
        // toolbar's state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 4 and returns false for any other, telling the caller the variable does
        // not belong to this layout.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.blzc.BidListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.blzc.BidListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit; the views update later when the scheduled pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included toolbar as well.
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
        // Only field id 0 sets 0x1. The 0x6 masks below exclude 0x1, so a toolbar change alone
        // leads only to executeBindingsOn(toolbar).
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
            // Copying and clearing under the lock means a change made during the pass schedules a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        com.brideren.cubefish.v2.ui.home.blzc.BidListViewModel viewModel = mViewModel;

        // Example: invalidateAll gives 0x4, and 0x4 & 0x6 is 0x4, so the options are read from the
        // model, or stay null when there is none.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarOptions
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Runs the toolbar's pending bindings after its options have been set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

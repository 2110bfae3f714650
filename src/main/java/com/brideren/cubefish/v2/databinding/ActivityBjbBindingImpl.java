/*
 * Connects a layout that includes toolbar_common to a BJBViewModel. The constructor maps the view
 * tree into six slots, hands the views to the base class and schedules a first full bind. Setting
 * the view model, or a change reported by the nested toolbar binding, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, pushes
 * the view model's toolbar options into the toolbar, writes the two fixed button labels on a full
 * bind, and then runs the toolbar's own pending bindings.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBjbBindingImpl extends ActivityBjbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root, the two buttons, the included toolbar and two views that have
        // only an id; the root in slot 0 includes toolbar_common, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {3},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        // Views with an id but no expression still need a slot so the base class can expose them:
        // ivHead goes to slot 4 and tvMsg to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.ivHead, 4);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvMsg, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityBjbBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBjbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar binding, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // These views were located by their layout tags during mapping; clearing the tags leaves
        // them free for other use.
        this.btnNext.setTag(null);
        this.btnOne.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the labels and toolbar options are applied even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x4 marks a full bind; 0x4 falls inside the 0x6
                // mask too, so executeBindings both rewrites the labels and re-reads the toolbar
                // options.
                mDirtyFlags = 0x4L;
        }
        // The nested toolbar is invalidated as well, so its views are rebound when
        // executeBindingsOn runs.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is queued here; otherwise the answer depends on the
            // toolbar binding.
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
        // 4: viewModel variable id
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.bjb.BJBViewModel) variable);
        }
        else {
            // Any other id leaves the state unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.bjb.BJBViewModel ViewModel) {
        // Only the dirty bit is guarded by the lock. Example: with nothing pending, mDirtyFlags
        // becomes 0x2, which matches 0x6 in executeBindings but not 0x4, so only the toolbar
        // options are refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested toolbar binding observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered in the constructor; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and counts as handled; 0x1 lies outside both masks tested
        // in executeBindings, so this alone rewrites no view here.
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
        // Copying and clearing under the lock keeps bits set during the bind for the next pass
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.brideren.cubefish.v2.ui.home.bjb.BJBViewModel viewModel = mViewModel;
        // viewModel.toolbarOptions
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;

        // Mask 0x6 covers a new view model (0x2) and a full bind (0x4); a null view model leaves
        // the options null, and that null is still passed to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarOptions
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
        }
        // The labels are constant, so they are written only on a full bind.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, "提交项目申请使用");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnOne, "一对一定制流程");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Runs after setOptions, so the toolbar binds with the value just set.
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

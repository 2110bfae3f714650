/*
 * Binds the QA detail screen's layout to a QADetailViewModel. The layout's root, included toolbar
 * and five id'd views are collected into a 7-slot array, and each is passed to the base class by
 * its index. Setting the view model or a toolbar change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears that mask under the lock, reads the toolbar
 * options when bit 1 or 2 is set, hands them to the included toolbar binding and flushes that
 * binding's own pending work. All access to mDirtyFlags goes through synchronized(this), because
 * setters and binding passes share it.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ActivityQaDetailBindingImpl extends ActivityQaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the count given to mapBindings: slot 0 is the root, slot 1 the
        // included toolbar and slots 2-6 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (index 0) includes the toolbar_common layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Each id maps to the slot that the private constructor later casts to the matching widget
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.llSend, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.ivSend, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityQaDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover every index used in sIncludes and sViewsWithIds, or the casts
        // below would read missing slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQaDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observed child exists: the toolbar binding, as
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[2]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super(), so mDirtyFlags starts all ones and is then set to
        // 0x4 here. That bit passes the 0x6 test, so the first pass reads the toolbar options.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough because the 0x6 mask in executeBindings includes it, so a
                // full invalidate re-reads the view model.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the view model; any other id returns false, so the caller can tell it was not
        // accepted.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.my.qa.QADetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.qa.QADetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property id 4 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only field id 0 marks the toolbar dirty; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is outside the 0x6 mask, so a toolbar change alone does not re-read
                    // the options; it only reaches executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes made during this pass set new
        // bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        com.brideren.cubefish.v2.ui.my.qa.QADetailViewModel viewModel = mViewModel;

        // 0x6 covers bits 1 and 2. For example, after setViewModel the flags are 0x2, and 0x2 &
        // 0x6 = 0x2, so the options are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the options stay null, and null is what the toolbar
                // receives.
                if (viewModel != null) {
                    // read viewModel.toolbarOptions
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Runs the toolbar's pending bindings now, inside this same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * All ones until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

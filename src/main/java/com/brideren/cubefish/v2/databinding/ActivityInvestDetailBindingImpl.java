/*
 * Implements the invest detail binding. It maps the inflated view tree into a seven-slot array,
 * hands the views to the base class and keeps one dirty-flag word that drives rebinding: 0x1 marks
 * a change inside the toolbar binding, 0x2 a new view model and 0x4 a full invalidation. Setters
 * raise flags and request a rebind. executeBindings later reads and clears the flags under the
 * lock and, only when 0x2 or 0x4 is set, pushes the view model's toolbar options into the included
 * toolbar.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ActivityInvestDetailBindingImpl extends ActivityInvestDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses seven slots: 0 is the root ConstraintLayout, 1 the included toolbar_common layout,
        // and 2 to 6 the views found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHead, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llInfo, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.flBtn, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityInvestDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array in the slot order declared in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInvestDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only slot 0, the toolbar, is observed, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first executeBindings sets the
        // toolbar options.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR, because 0x4 alone already satisfies the 0x6 mask
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it is invalidated too.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false so the caller can tell nothing was
        // applied. A value of the wrong type fails at the cast.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.trz.InvestDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.trz.InvestDetailViewModel ViewModel) {
        // Stores the model first, then sets 0x2 and notifies property 4, so listeners and the next
        // executeBindings both see the new model.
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
        // Only field id 0 marks the toolbar dirty. Other ids return false and cause no rebind.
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
            // Reads and clears in one locked step, so a flag another thread sets during binding
            // stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolbar.options
        com.brideren.cubefish.v2.config.ToolbarOptions toolbarOptions = null;
        // viewModel
        com.brideren.cubefish.v2.ui.home.trz.InvestDetailViewModel viewModel = mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the options
        // are read. If only the toolbar changed, the flags are 0x1 and this block is skipped. A
        // null view model leaves toolbarOptions null, and that null is what gets pushed.
        if ((dirtyFlags & 0x6L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                toolbarOptions = viewModel.getToolbarOptions();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOptions(toolbarOptions);
        }
        // Runs the toolbar's own pending bindings on every pass, after its options have been set.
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

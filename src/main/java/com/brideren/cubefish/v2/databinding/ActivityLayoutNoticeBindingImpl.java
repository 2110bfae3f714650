/*
 * Implements the notice filter binding. It maps the layout into a seventeen-slot array, clears the
 * tags used to find the nine checkboxes, and keeps one dirty-flag word: 0x1 for a toolbar change,
 * 0x2 for a new view model and 0x4 for full invalidation. executeBindings writes fixed literal
 * texts to the checkboxes only on 0x4. It pushes the view model's toolbar options on 0x2 or 0x4,
 * and always lets the toolbar run its own bindings. The constructor's invalidateAll makes sure the
 * first pass does all three.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ActivityLayoutNoticeBindingImpl extends ActivityLayoutNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses seventeen slots: 0 is the root, 1 to 9 the checkboxes (located by binding tags,
        // since they are absent from the id map), 10 the included toolbar, and 11 to 16 the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {10},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTopSel, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.line3, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityLayoutNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by layout position: cbParticularYear is slot 1 and cbArea is
        // slot 2, even though the parameters are ordered by name.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // The nine checkboxes were located by tag during mapping, and their tags are cleared once
        // the views are held.
        this.cbArea.setTag(null);
        this.cbCurrentSituation.setTag(null);
        this.cbParticularYear.setTag(null);
        this.cbPlotRatio.setTag(null);
        this.cbProbability.setTag(null);
        this.cbPubRate.setTag(null);
        this.cbRenovation.setTag(null);
        this.cbStreet.setTag(null);
        this.cblandType.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass writes the checkbox texts and the toolbar
        // options.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag that causes the checkbox texts to be written.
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
        // Handles only id 4, the same id as in the invest detail binding; any other id is reported
        // as not set.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.notice.LayoutNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.notice.LayoutNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone refreshes the toolbar options but leaves the checkbox texts untouched.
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
        // Field id 0 of the toolbar binding sets 0x1, which by itself leads only to the
        // executeBindingsOn call below.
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
            // Takes and zeroes the flags under the lock, so flags raised meanwhile wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolbar.options
        com.brideren.cubefish.v2.config.ToolbarOptions toolbarOptions = null;
        // viewModel
        com.brideren.cubefish.v2.ui.notice.LayoutNoticeViewModel viewModel = mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        // Entered for 0x2 or 0x4. With a null view model, toolbarOptions stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                toolbarOptions = viewModel.getToolbarOptions();
            }
        }
        // The texts are constants, so they are written only on full invalidation, such as the 0x4
        // set by the constructor. A later setViewModel gives 0x2, and 0x2 & 0x4 is zero, so the
        // texts are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbArea, "区");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbCurrentSituation, "现状");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbParticularYear, "年份");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbPlotRatio, "容积率");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbProbability, "移交率");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbPubRate, "公配率");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbRenovation, "改造方向");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbStreet, "街道");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cblandType, "类型");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the options before the toolbar's own bindings run below, so that pass sees
            // them.
            this.toolbar.setOptions(toolbarOptions);
        }
        // Called on every pass whatever the flags, so a toolbar-only change (0x1) still reaches
        // the toolbar.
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

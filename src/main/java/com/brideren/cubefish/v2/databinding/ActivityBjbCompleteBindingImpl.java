/*
 * Concrete binding for the completion screen: it maps the view tree into six slots, stores the
 * views in the base class, and keeps three dirty bits for the toolbar, toolbarOptions and a full
 * bind. setToolbarOptions and toolbar changes set bits and request a rebind. executeBindings
 * clears the bits under the lock, writes three fixed texts on a full bind, passes toolbarOptions
 * to the nested toolbar, and then runs that toolbar's pending bindings.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBjbCompleteBindingImpl extends ActivityBjbCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 3 hold the title, summary and button, slot 4 holds the
        // included toolbar_common binding, and slot 5 holds ivNotice4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {4},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // ivNotice4 has an id but no expression, so it is mapped by id instead of by tag.
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.ivNotice4, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityBjbCompleteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBjbCompleteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the button is slot 3, the summary slot 2 and
        // the title slot 1; casting the wrong slot would fail at run time.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[4]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnComplete.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All three text views were found by their tags during mapping; the tags are cleared once
        // the references are held.
        this.tvSummary.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first bind writes the fixed texts even if toolbarOptions is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings, so a full bind refreshes
                // both the texts and the toolbar options.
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
        // Pending work in the nested toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: toolbarOptions variable id
        if (3 == variableId) {
            setToolbarOptions((com.brideren.cubefish.v2.config.ToolbarOptions) variable);
        }
        else {
            // Any id other than 3 is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarOptions(@Nullable com.brideren.cubefish.v2.config.ToolbarOptions ToolbarOptions) {
        // Example: from a clean state, mDirtyFlags becomes 0x2; in executeBindings, 0x2 & 0x6 is
        // nonzero, so setOptions runs, while 0x2 & 0x4 is zero, so the texts are left alone.
        this.mToolbarOptions = ToolbarOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the same id that setVariable accepts.
        notifyPropertyChanged(3);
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
                // Only local field 0, the toolbar binding, is observed.
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Bit 0x1 is recorded, but neither mask in executeBindings tests it.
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
        // Bits set while binding survive to the next pass, because the copy and the clear happen
        // together under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolbarOptions
        com.brideren.cubefish.v2.config.ToolbarOptions toolbarOptions = mToolbarOptions;

        // The three texts are constants, so only a full bind writes them.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnComplete, "完成");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, "我们将在24小时内审核您的项目，审核结果请留意短信通知。");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, "提交完成");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for a new toolbarOptions (0x2) or a full bind (0x4); a null value is passed
            // through unchanged.
            this.toolbar.setOptions(toolbarOptions);
        }
        // Applies the toolbar's own pending bindings after its options have been updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarOptions
        flag 2 (0x4L): null
    flag mapping end*/
}

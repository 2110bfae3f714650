/*
 * Maps the views of activity_bjb_edit into the base class's fields and holds the view model
 * without binding anything to it. mapBindings fills a 12-slot array. Slot 0 is the LinearLayout
 * root, and slots 1 to 11 are the views listed in sViewsWithIds, passed to the super constructor
 * in that order. Dirty flags still go through the usual set-and-rebind cycle, but executeBindings
 * only clears them.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds activity_bjb_edit. No expression reads the view model, so it is only stored; the views are found by id.
 */
public class ActivityBjbEditBindingImpl extends ActivityBjbEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slots in the bindings array, not ids. A new id in the layout needs a new
        // slot here, a larger count at mapBindings and a matching cast argument to super, in slot
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.ivArticleService, 1);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.ivBack, 2);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.pager, 3);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.recyclerNav, 4);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.toolbar, 5);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvBack, 6);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvOther, 7);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvTitle, 8);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.vLine1, 9);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.viewBack, 10);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.viewOther, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBjbEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBjbEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the binding has been matched to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the full-refresh bit and schedules a pass, as every binding does on creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping at the end of the file calls null, the full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: viewModel
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.bjb.BJBEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.bjb.BJBEditViewModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, since no expression reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A pass only clears the flags, after which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires fragment_sxy_auditorium with a five-slot bindings array. Slot 0 is the root LinearLayout,
 * and flHead, recycler, refresh and sdvHead fill slots 1 to 4. The private constructor casts each
 * slot to its view type and hands slots 1 to 4 to the base class. The layout has no variables, so
 * the single dirty bit only records that a rebind was requested, and executeBindings clears it.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds fragment_sxy_auditorium. The layout declares no variables; the views are found by id.
 */
public class FragmentSxyAuditoriumBindingImpl extends FragmentSxyAuditoriumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.flHead, 1);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.recycler, 2);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.refresh, 3);
        // The ids map to slots 1 to 4, and the private constructor casts bindings[1] through
        // bindings[4] in this order, so the two must change together.
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.sdvHead, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSxyAuditoriumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSxyAuditoriumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            );
        // Here the root is a LinearLayout, not the FrameLayout used by the other layouts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping marker tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so setting it marks a full rebind.
                mDirtyFlags = 0x1L;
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
        // Accepts every id, returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

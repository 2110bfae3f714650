/*
 * Holds the views of layout_more_filter for code that reaches them through the binding: twenty
 * views with ids, plus the root LinearLayout. The static table gives each id a slot. mapBindings
 * walks the inflated tree once to fill a 21-slot array, and the private constructor hands the
 * slots to the base class in table order. With no variables or observables, the dirty flag only
 * marks the initial pass, and executeBindings clears it without touching any view.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds layout_more_filter. The layout declares no variables; the views are found by id.
 */
public class LayoutMoreFilterBindingImpl extends LayoutMoreFilterBinding {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which has
     * no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the private constructor: btnOk lands in slot 1
        // and reaches the base class as its first Button argument, btnReset in slot 2 as the
        // second.
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.btnOk, 1);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.btnReset, 2);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.cbState0, 3);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.cbState1, 4);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.etEndPic, 5);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.etStartPic, 6);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState00, 7);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState01, 8);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState02, 9);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState03, 10);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState10, 11);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState11, 12);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState12, 13);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState13, 14);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState14, 15);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState15, 16);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rbState16, 17);
        // Slots 18 to 20 are cast to XRadioGroup, so these ids must belong to that view type in
        // the layout or the casts fail.
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.xrgState0, 18);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.xrgState1, 19);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.xrgState2, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 21 is the array size: the root in slot 0 plus the id slots 1 to 20.
     */
    public LayoutMoreFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutMoreFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable slots this binding watches; none are registered here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (com.brideren.cubefish.v2.ui.home.blzc.XRadioGroup) bindings[18]
            , (com.brideren.cubefish.v2.ui.home.blzc.XRadioGroup) bindings[19]
            , (com.brideren.cubefish.v2.ui.home.blzc.XRadioGroup) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout left on the root once it has served to find the view;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit and schedules a pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock is the whole pass; the layout has no expressions,
            // so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

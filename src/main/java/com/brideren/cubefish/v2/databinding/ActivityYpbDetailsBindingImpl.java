/*
 * Connects a details screen's views to a view model whose seven text values are each held in an
 * ObservableField, plus toolbar options that are passed to an included toolbar binding. Setting
 * the model or a watched field's change event only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads just the affected values,
 * and writes them to their TextViews. Bit 0x100 stands for a new view model and 0x200 for a full
 * refresh, which also writes six fixed label strings.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ActivityYpbDetailsBindingImpl extends ActivityYpbDetailsBinding  {

    /**
     * Describes the single include: slot 14, inside the root at slot 0, is inflated from the
     * toolbar_common layout and becomes the toolbar binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression; each is given a fixed slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 matches the slot count passed to mapBindings, so slots 0 to 17 are all valid indexes
        // into the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {14},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 17 sit after every slot used by a bound view, and the constructor reads them
        // back by these exact numbers.
        sViewsWithIds.put(R.id.recyclerPic, 15);
        sViewsWithIds.put(R.id.llResult, 16);
        sViewsWithIds.put(R.id.recyclerResultPic, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Walks the root view once to fill an 18-slot array, then hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public ActivityYpbDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityYpbDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, so observers can be registered under ids 0 to 7, the cases
        // that onFieldChange handles.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings uses to locate the view, so
        // later code cannot mistake it for an unbound marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDepict.setTag(null);
        this.tvDepictResult.setTag(null);
        this.tvProjectDistrictKey.setTag(null);
        this.tvProjectDistrictValue.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvProjectResult.setTag(null);
        this.tvProjectResultTimeKey.setTag(null);
        this.tvProjectResultTimeValue.setTag(null);
        this.tvProjectState.setTag(null);
        this.tvProjectTimeKey.setTag(null);
        this.tvProjectTimeValue.setTag(null);
        // The root is tagged with this binding so it can be found again from the view, and
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags can be written from observable callbacks on any thread, so every read and
        // write happens while holding this object's lock.
        synchronized(this) {
                // Assigning 0x200 instead of ORing it replaces the all-ones starting value, and
                // every 0x3xx mask in executeBindings matches it, so the next pass redoes every
                // value and label.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately to
        // redraw fully as well.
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
        // Pending work in the toolbar counts as pending work here, because executeBindings runs
        // the toolbar's pass at its end.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any unknown id, so the caller can see that this layout has no variable
        // with that id.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.ypb.YPBDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.ypb.YPBDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every field mask, so a new model makes each field be read again
            // and its observer moved onto the new ObservableField.
            mDirtyFlags |= 0x100L;
        }
        // Listeners of this binding's own property 4 are told that viewModel changed, even before
        // the rebind has run.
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
        // localFieldId is the first argument that updateRegistration was given in executeBindings,
        // so case n handles the observable registered under id n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextProjectArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextProjectSchedule((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextDepictResult((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextProjectSubmitDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTextDepict((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTextEvaluateDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        // A change from an id this binding never registered is ignored and marks nothing dirty.
        return false;
    }
    private boolean onChangeViewModelTextProjectArea(android.databinding.ObservableField<java.lang.String> ViewModelTextProjectArea, int fieldId) {
        // Only fieldId 0, the value an ObservableField reports when its whole value changes, marks
        // the field dirty; other ids return false and leave the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextProjectSchedule(android.databinding.ObservableField<java.lang.String> ViewModelTextProjectSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextDepictResult(android.databinding.ObservableField<java.lang.String> ViewModelTextDepictResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextProjectName(android.databinding.ObservableField<java.lang.String> ViewModelTextProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextProjectSubmitDate(android.databinding.ObservableField<java.lang.String> ViewModelTextProjectSubmitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextDepict(android.databinding.ObservableField<java.lang.String> ViewModelTextDepict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEvaluateDate(android.databinding.ObservableField<java.lang.String> ViewModelTextEvaluateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which makes hasPendingBindings report work; no mask in executeBindings
     * includes that bit.
     */
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and resetting them to zero in one locked step means a change that
        // arrives during this pass sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fixed label texts, written to the key TextViews only on a full refresh (bit 0x200).
        java.lang.String projectNameLabel = "项目名称:";
        java.lang.String projectScheduleLabel = "项目进度:";
        java.lang.String projectDistrictLabel = "项目区域:";
        java.lang.String evaluateResultLabel = "评估结果";
        java.lang.String evaluateDateLabel = "评估时间:";
        java.lang.String submitDateLabel = "提交时间:";
        android.databinding.ObservableField<java.lang.String> viewModelTextProjectArea = null;
        java.lang.String viewModelTextProjectAreaGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextProjectSchedule = null;
        java.lang.String viewModelTextProjectScheduleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextDepictResult = null;
        java.lang.String viewModelTextDepictResultGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextProjectName = null;
        java.lang.String viewModelTextProjectNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextProjectSubmitDate = null;
        java.lang.String viewModelTextProjectSubmitDateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextDepict = null;
        java.lang.String viewModelTextDepictGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextEvaluateDate = null;
        java.lang.String viewModelTextEvaluateDateGet = null;
        com.brideren.cubefish.v2.ui.home.ypb.YPBDetailsViewModel viewModel = mViewModel;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;

        // 0x37f covers field bits 0 to 6 plus 0x100 and 0x200, so reading from the model is
        // skipped when only the toolbar bit 0x80 is set.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: after textProjectArea changes, the dirty flags are 0x1; 0x1 & 0x301 is
            // nonzero, so only this block and the matching setText for tvProjectDistrictValue run,
            // and the other masks give zero.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textProjectArea
                        viewModelTextProjectArea = viewModel.getTextProjectArea();
                    }
                    // Registers under local id 0 the ObservableField just read, so its later
                    // changes arrive in onFieldChange case 0.
                    updateRegistration(0, viewModelTextProjectArea);


                    // With no model or no field, the text stays null and setText below writes null
                    // to the view.
                    if (viewModelTextProjectArea != null) {
                        // read viewModel.textProjectArea.get()
                        viewModelTextProjectAreaGet = viewModelTextProjectArea.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textProjectSchedule
                        viewModelTextProjectSchedule = viewModel.getTextProjectSchedule();
                    }
                    updateRegistration(1, viewModelTextProjectSchedule);


                    if (viewModelTextProjectSchedule != null) {
                        // read viewModel.textProjectSchedule.get()
                        viewModelTextProjectScheduleGet = viewModelTextProjectSchedule.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textDepictResult
                        viewModelTextDepictResult = viewModel.getTextDepictResult();
                    }
                    updateRegistration(2, viewModelTextDepictResult);


                    if (viewModelTextDepictResult != null) {
                        // read viewModel.textDepictResult.get()
                        viewModelTextDepictResultGet = viewModelTextDepictResult.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textProjectName
                        viewModelTextProjectName = viewModel.getTextProjectName();
                    }
                    updateRegistration(3, viewModelTextProjectName);


                    if (viewModelTextProjectName != null) {
                        // read viewModel.textProjectName.get()
                        viewModelTextProjectNameGet = viewModelTextProjectName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textProjectSubmitDate
                        viewModelTextProjectSubmitDate = viewModel.getTextProjectSubmitDate();
                    }
                    updateRegistration(4, viewModelTextProjectSubmitDate);


                    if (viewModelTextProjectSubmitDate != null) {
                        // read viewModel.textProjectSubmitDate.get()
                        viewModelTextProjectSubmitDateGet = viewModelTextProjectSubmitDate.get();
                    }
            }
            // Toolbar options are not observable, so they are read only when the model is replaced
            // or everything is refreshed.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toolbarOptions
                        viewModelToolbarOptions = viewModel.getToolbarOptions();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textDepict
                        viewModelTextDepict = viewModel.getTextDepict();
                    }
                    updateRegistration(5, viewModelTextDepict);


                    if (viewModelTextDepict != null) {
                        // read viewModel.textDepict.get()
                        viewModelTextDepictGet = viewModelTextDepict.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textEvaluateDate
                        viewModelTextEvaluateDate = viewModel.getTextEvaluateDate();
                    }
                    updateRegistration(6, viewModelTextEvaluateDate);


                    if (viewModelTextEvaluateDate != null) {
                        // read viewModel.textEvaluateDate.get()
                        viewModelTextEvaluateDateGet = viewModelTextEvaluateDate.get();
                    }
            }
        }
        // The labels never change, so they are written only on a full refresh and not when a field
        // value changes.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectNameLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, projectScheduleLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectDistrictKey, projectDistrictLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectResult, evaluateResultLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectResultTimeKey, evaluateDateLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTimeKey, submitDateLabel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // The options read above go to the toolbar binding, which shows them during its
                // own pass.
                this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Each view is written under the same mask that read its value, so a view is updated only
        // when that value was read again in this pass.
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepict, viewModelTextDepictGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepictResult, viewModelTextDepictResultGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectDistrictValue, viewModelTextProjectAreaGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, viewModelTextProjectNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectResultTimeValue, viewModelTextEvaluateDateGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectState, viewModelTextProjectScheduleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTimeValue, viewModelTextProjectSubmitDateGet);
        }
        // Runs the included toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textProjectArea
        flag 1 (0x2L): viewModel.textProjectSchedule
        flag 2 (0x4L): viewModel.textDepictResult
        flag 3 (0x8L): viewModel.textProjectName
        flag 4 (0x10L): viewModel.textProjectSubmitDate
        flag 5 (0x20L): viewModel.textDepict
        flag 6 (0x40L): viewModel.textEvaluateDate
        flag 7 (0x80L): toolbar
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}

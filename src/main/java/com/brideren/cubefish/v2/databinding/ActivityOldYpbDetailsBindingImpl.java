/*
 * Binds a details screen to an OldYPBDetailsViewModel: seven ObservableField<String> values fill
 * seven TextViews, the view model's ToolbarOptions go to an included toolbar binding, and six
 * label views get fixed text. Setters, change callbacks and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, re-reads only the view-model parts whose bits are set, writes the matching views,
 * and then runs the toolbar's own pending bindings. Bit 9 (0x200) marks a full refresh and is part
 * of every mask tested, so it redraws everything.
 */
package com.brideren.cubefish.v2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOldYpbDetailsBindingImpl extends ActivityOldYpbDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the count passed to mapBindings; slot 0 is the root
        // ConstraintLayout, which holds the toolbar_common layout included at slot 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {14},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        // Views that have an id but no binding expression get fixed slots 15 to 17, so the
        // constructor can pick them out of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.recyclerPic, 15);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.llResult, 16);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.recyclerResultPic, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Label TextView at slot 1; it has no public field and only gets a fixed string on a full
     * refresh.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Label at slot 7, filled the same way as mboundView1.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Maps the inflated root into 18 slots and hands the array to the private constructor. The
     * root must come from the layout these tables describe, since each slot is cast to a fixed
     * view type.
     */
    public ActivityOldYpbDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOldYpbDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count: slots 0 to 6 are for the observable strings and slot
        // 7 is for the toolbar, matching the cases in onFieldChange. The other views go to the
        // superclass fields in its parameter order.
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
        // Clears the tag the view carried while it was being mapped; every bound TextView below
        // gets the same treatment.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full refresh so the first executeBindings fills every view; it also replaces the
        // all-ones start value of mDirtyFlags with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every mask in
                // executeBindings includes it, so any field bits that were pending are still
                // covered.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the included toolbar too, so its own bindings are redone when
        // executeBindingsOn(toolbar) runs.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set; otherwise the answer depends on the
            // toolbar's own pending state.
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
        // 4 is the variable id for viewModel in this binding, the same id passed to
        // notifyPropertyChanged. Any other id leaves nothing set and returns false.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.old.bjb.OldYPBDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.old.bjb.OldYPBDetailsViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every read mask (0x3xx). A new view model therefore re-reads all seven
            // fields and the toolbar options, and moves each listener to the new field objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar so both bindings use one lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local slot: 0 to 6 are the observable fields registered in
        // executeBindings through updateRegistration, and 7 is the toolbar. An unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case  0 :
                return onChangeViewModelTextProjectArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case  1 :
                return onChangeViewModelTextProjectSchedule((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case  2 :
                return onChangeViewModelTextDepictResult((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case  3 :
                return onChangeViewModelTextProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case  4 :
                return onChangeViewModelTextProjectSubmitDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case  5 :
                return onChangeViewModelTextDepict((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case  6 :
                return onChangeViewModelTextEvaluateDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case  7 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextProjectArea(android.databinding.ObservableField<java.lang.String> ViewModelTextProjectArea, int fieldId) {
        // An ObservableField reports a set with field id 0. Only then is bit 0 set and true
        // returned, so a rebind follows; any other id returns false. The handlers below do the
        // same for bits 1 to 6.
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
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // For the toolbar, only a whole-object change (id 0) sets bit 7. Bit 7 is in no read mask,
        // so it causes no view-model reads and only reaches the executeBindingsOn(toolbar) call at
        // the end.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while views are being written then sets fresh bits and gets its own later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTextProjectArea = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextProjectSchedule = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextDepictResult = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextProjectName = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextProjectSubmitDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextDepict = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextEvaluateDate = null;
        java.lang.String viewModelTextProjectAreaGet = null;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        java.lang.String viewModelTextProjectScheduleGet = null;
        java.lang.String viewModelTextDepictResultGet = null;
        java.lang.String viewModelTextProjectNameGet = null;
        java.lang.String viewModelTextProjectSubmitDateGet = null;
        java.lang.String viewModelTextDepictGet = null;
        java.lang.String viewModelTextEvaluateDateGet = null;
        // Reads the view model once into a local so every branch below uses the same object. When
        // it is null, all fields and strings stay null, and the TextViews and toolbar are given
        // null.
        com.brideren.cubefish.v2.old.bjb.OldYPBDetailsViewModel viewModel = mViewModel;

        // 0x37f covers bits 0 to 6, 8 and 9, everything but the toolbar bit. Example: only
        // textProjectName changed, so dirtyFlags is 0x8. 0x37f & 0x8 is nonzero, and of the masks
        // below only 0x308 matches, so only tvProjectName is read and set.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each mask is one field bit plus 0x300 (view model replaced or full refresh); 0x301
            // is the mask for textProjectArea.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.textProjectArea
                        if (viewModel != null) {
                            viewModelTextProjectArea = viewModel.getTextProjectArea();
                        }
                        // Points listener slot 0 at the current field object, even when it is
                        // null. A replaced field is then watched, and the old one stops reporting
                        // into slot 0.
                        updateRegistration(0, viewModelTextProjectArea);
                        if (viewModelTextProjectArea != null) {
                            // read viewModel.textProjectArea.get()
                            viewModelTextProjectAreaGet = viewModelTextProjectArea.get();
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.textProjectSchedule
                        if (viewModel != null) {
                            viewModelTextProjectSchedule = viewModel.getTextProjectSchedule();
                        }
                        updateRegistration(1, viewModelTextProjectSchedule);
                        if (viewModelTextProjectSchedule != null) {
                            // read viewModel.textProjectSchedule.get()
                            viewModelTextProjectScheduleGet = viewModelTextProjectSchedule.get();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.textDepictResult
                        if (viewModel != null) {
                            viewModelTextDepictResult = viewModel.getTextDepictResult();
                        }
                        updateRegistration(2, viewModelTextDepictResult);
                        if (viewModelTextDepictResult != null) {
                            // read viewModel.textDepictResult.get()
                            viewModelTextDepictResultGet = viewModelTextDepictResult.get();
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.textProjectName
                        if (viewModel != null) {
                            viewModelTextProjectName = viewModel.getTextProjectName();
                        }
                        updateRegistration(3, viewModelTextProjectName);
                        if (viewModelTextProjectName != null) {
                            // read viewModel.textProjectName.get()
                            viewModelTextProjectNameGet = viewModelTextProjectName.get();
                        }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.textProjectSubmitDate
                        if (viewModel != null) {
                            viewModelTextProjectSubmitDate = viewModel.getTextProjectSubmitDate();
                        }
                        updateRegistration(4, viewModelTextProjectSubmitDate);
                        if (viewModelTextProjectSubmitDate != null) {
                            // read viewModel.textProjectSubmitDate.get()
                            viewModelTextProjectSubmitDateGet = viewModelTextProjectSubmitDate.get();
                        }
            }
            // Toolbar options are not registered for changes. They are read only when the view
            // model is replaced or on a full refresh, so a new ToolbarOptions value from the same
            // view model is not picked up until one of those happens.
            if ((dirtyFlags & 0x300L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarOptions
                            viewModelToolbarOptions = viewModel.getToolbarOptions();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.textDepict
                        if (viewModel != null) {
                            viewModelTextDepict = viewModel.getTextDepict();
                        }
                        updateRegistration(5, viewModelTextDepict);
                        if (viewModelTextDepict != null) {
                            // read viewModel.textDepict.get()
                            viewModelTextDepictGet = viewModelTextDepict.get();
                        }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.textEvaluateDate
                        if (viewModel != null) {
                            viewModelTextEvaluateDate = viewModel.getTextEvaluateDate();
                        }
                        updateRegistration(6, viewModelTextEvaluateDate);
                        if (viewModelTextEvaluateDate != null) {
                            // read viewModel.textEvaluateDate.get()
                            viewModelTextEvaluateDateGet = viewModelTextEvaluateDate.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // The fixed label texts are written only on a full refresh (bit 9), since nothing else
            // changes them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "项目名称:");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, "项目进度:");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectDistrictKey, "项目区域:");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectResult, "评估结果");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectResultTimeKey, "评估时间:");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTimeKey, "提交时间:");
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Hands the options to the included toolbar binding, whose own bindings then apply
            // them.
            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Each setter below uses the same mask as the read that filled its string, so a view
            // is written only when its value was just read.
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
        // Runs the toolbar's pending bindings last, after its options were set earlier in this
        // pass, so it uses them in the same pass.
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

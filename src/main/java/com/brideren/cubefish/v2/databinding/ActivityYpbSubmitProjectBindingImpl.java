/*
 * Binds the project-submission screen's views to a YPBSubmitProjectViewModel in both directions.
 * executeBindings pushes the view model's observable text fields and submit-button state into the
 * views, and four InverseBindingListener fields write edited text back into those same observable
 * fields. Pending work is tracked as bits in mDirtyFlags: setViewModel, invalidateAll and
 * onFieldChange (reached through observables registered with updateRegistration) set bits and
 * request a rebind. executeBindings then takes and clears the mask under the object lock, updates
 * only the views whose bits are set, and finally runs the included toolbar binding.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityYpbSubmitProjectBindingImpl extends ActivityYpbSubmitProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots, matching the count passed to mapBindings; the toolbar_common layout
        // included under the root (slot 0) is placed in slot 9 as its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {9},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        // Views found only by resource id, with no binding expressions, go to slots 10 to 12 so
        // mapBindings can still hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.llSelectRegion, 10);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.ivRotateView, 11);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rvImage, 12);
    }
    /**
     * Views that receive text or hints in executeBindings but are not passed to the superclass, so
     * they are held privately here.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etProjectContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etProjectContent's text changes, because executeBindings attaches this
        // listener as its text watcher; it copies the current text into inputProjectContent.
        @Override
        public void onChange() {
            // write etProjectContent text back to viewModel.inputProjectContent
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etProjectContent);
            // Reads mViewModel once into a local; if no view model is set or its field is null,
            // the typed text is simply not stored.
            com.brideren.cubefish.v2.ui.home.ypb.YPBSubmitProjectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelInputProjectContent = viewModel.getInputProjectContent();
                if (viewModelInputProjectContent != null) {
                    viewModelInputProjectContent.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back path as the listener above, but from etProjectName into inputProjectName.
     */
    private android.databinding.InverseBindingListener etProjectNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write etProjectName text back to viewModel.inputProjectName
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etProjectName);
            com.brideren.cubefish.v2.ui.home.ypb.YPBSubmitProjectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelInputProjectName = viewModel.getInputProjectName();
                if (viewModelInputProjectName != null) {
                    viewModelInputProjectName.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back path, from etStreet into inputStreet.
     */
    private android.databinding.InverseBindingListener etStreetandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write etStreet text back to viewModel.inputStreet
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etStreet);
            com.brideren.cubefish.v2.ui.home.ypb.YPBSubmitProjectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelInputStreet = viewModel.getInputStreet();
                if (viewModelInputStreet != null) {
                    viewModelInputStreet.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back path, but the tvDistrict view feeds the view model's inputRegion field,
     * which executeBindings also uses to set tvDistrict's text.
     */
    private android.databinding.InverseBindingListener tvDistrictandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write tvDistrict text back to viewModel.inputRegion
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvDistrict);
            com.brideren.cubefish.v2.ui.home.ypb.YPBSubmitProjectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelInputRegion = viewModel.getInputRegion();
                if (viewModelInputRegion != null) {
                    viewModelInputRegion.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 13-entry array: slots 0 to 8 are views with
     * binding expressions, 9 is the toolbar include and 10 to 12 come from sViewsWithIds.
     */
    public ActivityYpbSubmitProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityYpbSubmitProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed objects, matching localFieldId 0 to 5 in
        // onFieldChange; the array slots are cast to the typed view fields of the superclass.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Each view with bindings has its lookup tag cleared once mapBindings has found it,
        // covering every slot from 0 to 8.
        this.btnSubmit.setTag(null);
        this.etProjectContent.setTag(null);
        this.etProjectName.setTag(null);
        this.etStreet.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDistrict.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views get their values without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x80 and drops any other bits, which is enough because every
                // branch mask in executeBindings includes 0x80; for example 0x80 & 0xc1 = 0x80,
                // which is nonzero. It is also the only bit that runs the one-time hint and
                // text-watcher setup.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's mask is nonzero or the toolbar has its own
        // pending bindings.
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
        // Variable id 4 is the view model, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.ypb.YPBSubmitProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.ypb.YPBSubmitProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0), so
            // replacing the view model re-reads every field and re-registers every observable.
            // With a null view model, the text fields get null and the button gets false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to the toolbar so the included binding uses the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId n maps to dirty bit 1 << n, matching the ids used in
        // updateRegistration calls (0 to 4) and the toolbar (5); returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputRegion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitBtnState((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInputStreet((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputProjectContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputProjectName(android.databinding.ObservableField<java.lang.String> ViewModelInputProjectName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a notification for any other
        // property id is ignored and returns false.
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputRegion(android.databinding.ObservableField<java.lang.String> ViewModelInputRegion, int fieldId) {
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnState(android.databinding.ObservableBoolean ViewModelSubmitBtnState, int fieldId) {
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStreet(android.databinding.ObservableField<java.lang.String> ViewModelInputStreet, int fieldId) {
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputProjectContent(android.databinding.ObservableField<java.lang.String> ViewModelInputProjectContent, int fieldId) {
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is left out of 0xdf and of every view branch mask, so a toolbar change only makes
     * hasPendingBindings true; the toolbar itself refreshes through executeBindingsOn.
     */
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.ui.home.ypb.YPBSubmitProjectViewModel viewModel = mViewModel;
        // Every value starts as null or false, so a missing view model or field clears the
        // matching view rather than leaving old content.
        java.lang.String viewModelInputProjectContentGet = null;
        java.lang.String viewModelInputProjectNameGet = null;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        java.lang.String viewModelInputRegionGet = null;
        java.lang.String viewModelInputStreetGet = null;
        boolean viewModelSubmitBtnStateGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelInputProjectName = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputRegion = null;
        android.databinding.ObservableBoolean viewModelSubmitBtnState = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputStreet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputProjectContent = null;

        // 0xdf covers every bit except the toolbar's 0x20, because no value is read for a
        // toolbar-only change.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Re-reads inputProjectName when its own bit (0x1), the view-model bit (0x40) or the
            // init bit (0x80) is set; if only inputStreet changed (0x8), only the 0xc8 block below
            // runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inputProjectName
                            viewModelInputProjectName = viewModel.getInputProjectName();
                        }
                        // Registration happens even when the field is null, so observable id 0
                        // always tracks the current view model's field and its changes come back
                        // through onFieldChange case 0.
                        updateRegistration(0, viewModelInputProjectName);


                        if (viewModelInputProjectName != null) {
                            // read viewModel.inputProjectName.get()
                            viewModelInputProjectNameGet = viewModelInputProjectName.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inputRegion
                            viewModelInputRegion = viewModel.getInputRegion();
                        }
                        updateRegistration(1, viewModelInputRegion);


                        if (viewModelInputRegion != null) {
                            // read viewModel.inputRegion.get()
                            viewModelInputRegionGet = viewModelInputRegion.get();
                        }
            }
            // toolbarOptions is read through a plain getter and is not observed, so it is re-read
            // only when the view model changes or on a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarOptions
                            viewModelToolbarOptions = viewModel.getToolbarOptions();
                        }
            }
            // When no view model or field is present, submitBtnState stays false, so the submit
            // button is disabled below.
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submitBtnState
                            viewModelSubmitBtnState = viewModel.getSubmitBtnState();
                        }
                        updateRegistration(2, viewModelSubmitBtnState);


                        if (viewModelSubmitBtnState != null) {
                            // read viewModel.submitBtnState.get()
                            viewModelSubmitBtnStateGet = viewModelSubmitBtnState.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inputStreet
                            viewModelInputStreet = viewModel.getInputStreet();
                        }
                        updateRegistration(3, viewModelInputStreet);


                        if (viewModelInputStreet != null) {
                            // read viewModel.inputStreet.get()
                            viewModelInputStreetGet = viewModelInputStreet.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inputProjectContent
                            viewModelInputProjectContent = viewModel.getInputProjectContent();
                        }
                        updateRegistration(4, viewModelInputProjectContent);


                        if (viewModelInputProjectContent != null) {
                            // read viewModel.inputProjectContent.get()
                            viewModelInputProjectContentGet = viewModelInputProjectContent.get();
                        }
            }
        }

        if ((dirtyFlags & 0xc4L) != 0) {

            this.btnSubmit.setEnabled(viewModelSubmitBtnStateGet);
        }
        // Runs only after invalidateAll, on construction or later: it sets the fixed button label,
        // hints and section labels, and attaches the four inverse listeners as text watchers.
        // tvDistrict gets a watcher but no hint here, and mboundView7 gets only a hint.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, "提交");
                this.etProjectContent.setHint("请输入项目描述");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProjectContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProjectContentandroidTextAttrChanged);
                this.etProjectName.setHint("请填写项目名称");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProjectName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProjectNameandroidTextAttrChanged);
                this.etStreet.setHint("请填写所在街道");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStreet, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStreetandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "内容填写");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "项目内容");
                this.mboundView7.setHint("文件包括项目区位、地图截图、项目范围等");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDistrict, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDistrictandroidTextAttrChanged);
        }
        // Pushes the view model's text into each view only when that field's bit, the view-model
        // bit or the init bit is set.
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etProjectContent, viewModelInputProjectContentGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etProjectName, viewModelInputProjectNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStreet, viewModelInputStreetGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null view model passes null options to the toolbar.
            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistrict, viewModelInputRegionGet);
        }
        // Runs last, so the toolbar applies the options set just above in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputProjectName
        flag 1 (0x2L): viewModel.inputRegion
        flag 2 (0x4L): viewModel.submitBtnState
        flag 3 (0x8L): viewModel.inputStreet
        flag 4 (0x10L): viewModel.inputProjectContent
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

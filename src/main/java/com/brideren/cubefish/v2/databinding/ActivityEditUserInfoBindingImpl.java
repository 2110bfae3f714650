/*
 * Keeps the edit-user-info screen's views in sync with an EditUserInfoViewModel in both
 * directions, using Android data binding. Observable fields of the view model are registered under
 * local ids 0–5. A change to one of them sets its bit in mDirtyFlags through onFieldChange, and a
 * rebind is requested. executeBindings then takes a snapshot of the flags, rereads only the values
 * whose bits are set, and writes them into the views. Text typed into the three EditTexts and into
 * tvPhone flows back through InverseBindingListeners, which write into the matching
 * ObservableFields. The included toolbar binding is invalidated, rebound and given the lifecycle
 * owner together with this binding.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding  {

    /**
     * The 14 slots match the view count that the constructor passes to mapBindings. Slot 0, the
     * root layout, includes toolbar_common, and that binding lands in bindings[9].
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {9},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        // Maps ids of views that have no binding expression to fixed slots 10–13 of the bindings
        // array, so that mapBindings can place them where the superclass constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sdvPortrait, 10);
        sViewsWithIds.put(R.id.tvChangePhone, 11);
        sViewsWithIds.put(R.id.recyclerVip, 12);
        sViewsWithIds.put(R.id.llInputLayout, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mboundView2, 4 and 6 only ever receive fixed label text. executeBindings writes it once,
     * when flag 0x80 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private android.databinding.InverseBindingListener etCompanyNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the current text of etCompanyName into viewModel.inputCompany. If the view model
        // or that field is null, the edit is dropped. Setting the field notifies the observer
        // registered under local id 5, which sets dirty bit 0x20 and schedules a rebind of
        // etCompanyName.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputCompany.get()
            //         is viewModel.inputCompany.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCompanyName);
            // localize variables for thread safety
            // viewModel
            com.brideren.cubefish.v2.ui.my.user.EditUserInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputCompany
            android.databinding.ObservableField<java.lang.String> viewModelInputCompany = null;
            // viewModel.inputCompany != null
            boolean viewModelInputCompanyJavaLangObjectNull = false;



            // mViewModel was copied into a local first, so a concurrent setViewModel cannot swap
            // the object between this null check and its use below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputCompany = viewModel.getInputCompany();

                viewModelInputCompanyJavaLangObjectNull = (viewModelInputCompany) != (null);
                if (viewModelInputCompanyJavaLangObjectNull) {




                    viewModelInputCompany.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the company listener, from etNikeName into viewModel.inputName. The
     * observer under local id 0 then sets dirty bit 0x1.
     */
    private android.databinding.InverseBindingListener etNikeNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputName.get()
            //         is viewModel.inputName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNikeName);
            // localize variables for thread safety
            // viewModel
            com.brideren.cubefish.v2.ui.my.user.EditUserInfoViewModel viewModel = mViewModel;
            // viewModel.inputName != null
            boolean viewModelInputNameJavaLangObjectNull = false;
            // viewModel.inputName
            android.databinding.ObservableField<java.lang.String> viewModelInputName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputName = viewModel.getInputName();

                viewModelInputNameJavaLangObjectNull = (viewModelInputName) != (null);
                if (viewModelInputNameJavaLangObjectNull) {




                    viewModelInputName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from etPositionName into viewModel.inputPosition. The observer under local id 3
     * then sets dirty bit 0x8.
     */
    private android.databinding.InverseBindingListener etPositionNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPosition.get()
            //         is viewModel.inputPosition.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPositionName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.my.user.EditUserInfoViewModel viewModel = mViewModel;
            // viewModel.inputPosition
            android.databinding.ObservableField<java.lang.String> viewModelInputPosition = null;
            // viewModel.inputPosition != null
            boolean viewModelInputPositionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputPosition = viewModel.getInputPosition();

                viewModelInputPositionJavaLangObjectNull = (viewModelInputPosition) != (null);
                if (viewModelInputPositionJavaLangObjectNull) {




                    viewModelInputPosition.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from tvPhone into viewModel.textPhone. The observer under local id 2 then sets
     * dirty bit 0x4.
     */
    private android.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textPhone.get()
            //         is viewModel.textPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textPhone
            android.databinding.ObservableField<java.lang.String> viewModelTextPhone = null;
            // viewModel
            com.brideren.cubefish.v2.ui.my.user.EditUserInfoViewModel viewModel = mViewModel;
            // viewModel.textPhone != null
            boolean viewModelTextPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTextPhone = viewModel.getTextPhone();

                viewModelTextPhoneJavaLangObjectNull = (viewModelTextPhone) != (null);
                if (viewModelTextPhoneJavaLangObjectNull) {




                    viewModelTextPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State fields.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 14-entry array. Tagged views go in by
     * index, views listed in sViewsWithIds go in by their mapped slot, and the included toolbar
     * binding goes in slot 9.
     */
    public ActivityEditUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching the ids 0–5 that onFieldChange
        // handles. Each bindings index chosen here decides which view the superclass field refers
        // to.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags found on the views during mapping, so the tags do not stay on
        // the views afterwards.
        this.btnSave.setTag(null);
        this.etCompanyName.setTag(null);
        this.etNikeName.setTag(null);
        this.etPositionName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPhone.setTag(null);
        // Links the root view to this binding, so that later lookups from the view find this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind. Without this call, no view
        // would get its text, hint or watcher until something else changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x80 is set, yet every read mask in executeBindings includes 0x80. For example,
        // 0xc1 & 0x80 is nonzero, so a full invalidation reruns every block.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included toolbar binding has its own dirty state, so it must be invalidated
        // separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is still set here, or if the toolbar binding has pending
        // work of its own.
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
        // 4 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id is left alone and false is returned, so the caller knows the variable was not taken.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.my.user.EditUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.user.EditUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view-model read mask (0xc1, 0xc2, 0xc4, 0xc8, 0xc0, 0xe0).
            // A new view model therefore rereads every value, and updateRegistration moves each
            // observer to the new object's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that its bindable viewModel property changed, and
        // then asks for a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding, so both bindings observe under
        // one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0, 2, 3 and 5 are the string
        // fields, 1 is btnState and 4 is the toolbar binding. An unknown slot returns false, and
        // no dirty bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnState((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTextPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputPosition((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
            case 5 :
                return onChangeViewModelInputCompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputName(android.databinding.ObservableField<java.lang.String> ViewModelInputName, int fieldId) {
        // Only a whole-object change, BR._all, marks the field dirty. ObservableField.set reports
        // its change that way. Any other fieldId returns false and causes no rebind.
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnState(android.databinding.ObservableBoolean ViewModelBtnState, int fieldId) {
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPhone(android.databinding.ObservableField<java.lang.String> ViewModelTextPhone, int fieldId) {
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputPosition(android.databinding.ObservableField<java.lang.String> ViewModelInputPosition, int fieldId) {
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == com.brideren.cubefish.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCompany(android.databinding.ObservableField<java.lang.String> ViewModelInputCompany, int fieldId) {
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
        // Taking the flags and clearing them under one lock means a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.inputName
        android.databinding.ObservableField<java.lang.String> viewModelInputName = null;
        // viewModel.btnState.get()
        boolean viewModelBtnStateGet = false;
        // viewModel.textPhone
        android.databinding.ObservableField<java.lang.String> viewModelTextPhone = null;
        // viewModel.inputCompany
        android.databinding.ObservableField<java.lang.String> viewModelInputCompany = null;
        // viewModel.inputName.get()
        java.lang.String viewModelInputNameGet = null;
        // viewModel.inputPosition.get()
        java.lang.String viewModelInputPositionGet = null;
        // viewModel.textPhone.get()
        java.lang.String viewModelTextPhoneGet = null;
        // viewModel.inputCompany.get()
        java.lang.String viewModelInputCompanyGet = null;
        // viewModel.inputPosition
        android.databinding.ObservableField<java.lang.String> viewModelInputPosition = null;
        // viewModel.btnState
        android.databinding.ObservableBoolean viewModelBtnState = null;
        // viewModel
        com.brideren.cubefish.v2.ui.my.user.EditUserInfoViewModel viewModel = mViewModel;
        // viewModel.toolbarOptions
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;

        // 0xef covers every bit except 0x10, the toolbar bit. Any of those bits requires reading
        // from the view model. A pass triggered only by the toolbar skips all reads.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc1 is the inputName bit 0x1 plus 0x40 and 0x80. For example, typing a name leaves
            // dirtyFlags at 0x1: this block runs, 0x1 & 0xc2 is zero, and only etNikeName is
            // rewritten further down.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputName
                        viewModelInputName = viewModel.getInputName();
                    }
                    // Points observer slot 0 at the field that was just read, or detaches it when
                    // that field is null. Later sets on the field then return as localFieldId 0.
                    updateRegistration(0, viewModelInputName);


                    if (viewModelInputName != null) {
                        // read viewModel.inputName.get()
                        viewModelInputNameGet = viewModelInputName.get();
                    }
            }
            // 0xc2 is the btnState bit 0x2 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnState
                        viewModelBtnState = viewModel.getBtnState();
                    }
                    updateRegistration(1, viewModelBtnState);


                    // With no view model or no btnState, the value stays false, so the save button
                    // is disabled.
                    if (viewModelBtnState != null) {
                        // read viewModel.btnState.get()
                        viewModelBtnStateGet = viewModelBtnState.get();
                    }
            }
            // 0xc4 is the textPhone bit 0x4 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textPhone
                        viewModelTextPhone = viewModel.getTextPhone();
                    }
                    updateRegistration(2, viewModelTextPhone);


                    if (viewModelTextPhone != null) {
                        // read viewModel.textPhone.get()
                        viewModelTextPhoneGet = viewModelTextPhone.get();
                    }
            }
            // toolbarOptions is a plain getter with no observer slot. It is reread only when the
            // view model is replaced or on a full invalidation (0x40 or 0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarOptions
                        viewModelToolbarOptions = viewModel.getToolbarOptions();
                    }
            }
            // 0xc8 is the inputPosition bit 0x8 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputPosition
                        viewModelInputPosition = viewModel.getInputPosition();
                    }
                    updateRegistration(3, viewModelInputPosition);


                    if (viewModelInputPosition != null) {
                        // read viewModel.inputPosition.get()
                        viewModelInputPositionGet = viewModelInputPosition.get();
                    }
            }
            // 0xe0 is the inputCompany bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputCompany
                        viewModelInputCompany = viewModel.getInputCompany();
                    }
                    updateRegistration(5, viewModelInputCompany);


                    if (viewModelInputCompany != null) {
                        // read viewModel.inputCompany.get()
                        viewModelInputCompanyGet = viewModelInputCompany.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the same mask as the btnState read, so the button state is written only when it
            // was just read.
            this.btnSave.setEnabled(viewModelBtnStateGet);
        }
        // Only invalidateAll sets 0x80, so the fixed labels, hints and text watchers are applied
        // once per full invalidation, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, "保存");
            this.etCompanyName.setHint("未填写");
            // Installs etCompanyNameandroidTextAttrChanged through the adapter's text watcher, so
            // text changes in the view call the listener, which writes them back to the view
            // model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyNameandroidTextAttrChanged);
            this.etNikeName.setHint("未填写");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNikeName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNikeNameandroidTextAttrChanged);
            this.etPositionName.setHint("未填写");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPositionName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPositionNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "姓名");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "公司");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "职位");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        // Each view below is written under the same mask that guarded its read. When the view
        // model or field is null, the local stays null, and null is passed as the text.
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyName, viewModelInputCompanyGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNikeName, viewModelInputNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPositionName, viewModelInputPositionGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar binding receives the options read under mask 0xc0, which may be null
            // when there is no view model.
            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelTextPhoneGet);
        }
        // Runs any pending bindings of the included toolbar after this binding's own views are
        // updated.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inputName
        flag 1 (0x2L): viewModel.btnState
        flag 2 (0x4L): viewModel.textPhone
        flag 3 (0x8L): viewModel.inputPosition
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel.inputCompany
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

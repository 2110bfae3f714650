/*
 * Binds the phone-change screen's views to a ModifyPhoneViewModel in both directions.
 * executeBindings pushes the view model's observable phone, password and code strings and its
 * button state into the views, and three inverse listeners copy typed text back into the same
 * observables. A bit mask, mDirtyFlags, records what changed: setters and observable callbacks set
 * bits under the object lock, and executeBindings takes and clears the mask, then updates only the
 * views whose bits are set. Clicks on the submit button and the send-code text reach one callback
 * method, keyed by source id, which forwards them to the view model.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback listener interface so that both click listeners built in the constructor
 * report back to _internalCallbackOnClick.
 */
public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding  implements com.brideren.cubefish.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: index 0 is the root layout, 1 to 5 are the bound views and 6 is the
        // included toolbar, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) includes the toolbar_common layout, and its binding is stored in slot
        // 6.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {6},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        // No view is looked up by id alone; every bound view is reached through its binding tag or
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 serves the send-code text and mCallback2 serves the submit button; each tags its
     * clicks with its id, 1 or 2, for _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view into a seven-slot array using sIncludes and sViewsWithIds,
     * and the private constructor unpacks that array.
     */
    public ActivityModifyPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4 as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.brideren.cubefish.library.widget.PasswordEditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to find the views during mapping are cleared once each view is held in a
        // field.
        this.btnSubmit.setTag(null);
        this.etNewPhone.setTag(null);
        this.etPassword.setTag(null);
        this.etVerCode.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendCode.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brideren.cubefish.v2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brideren.cubefish.v2.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 0x40, the full-refresh bit. Every mask tested in
     * executeBindings contains 0x40, so the next pass rewrites every view. The toolbar is
     * invalidated the same way before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included toolbar has pending work; the lock
     * is released before the toolbar is asked.
     */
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

    /**
     * Accepts only variable id 4, the same id setViewModel reports through notifyPropertyChanged.
     * Any other id returns false and changes nothing, and a value of another type under id 4 fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x20, which lies in every view-model mask in
     * executeBindings, so every data-driven view refreshes. It then notifies observers of property
     * 4 and schedules a rebind. A null view model is accepted: the next pass writes null text, a
     * disabled button and null toolbar options.
     */
    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the toolbar binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed field to the handler for its local id. Ids 0, 1, 2 and 4
     * follow the updateRegistration calls in executeBindings, and 3 is the toolbar. Returning true
     * tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModifyBtnState((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInputTextPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputTextCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
            case 4 :
                return onChangeViewModelInputPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole-object signal an ObservableBoolean or
     * ObservableField sends when set, and marks its own bit; any other field id returns false.
     */
    private boolean onChangeViewModelModifyBtnState(android.databinding.ObservableBoolean ViewModelModifyBtnState, int fieldId) {
        switch (fieldId) {
            case com.brideren.cubefish.v2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInputTextPassword(android.databinding.ObservableField<java.lang.String> ViewModelInputTextPassword, int fieldId) {
        switch (fieldId) {
            case com.brideren.cubefish.v2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInputTextCode(android.databinding.ObservableField<java.lang.String> ViewModelInputTextCode, int fieldId) {
        switch (fieldId) {
            case com.brideren.cubefish.v2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is in no mask that executeBindings tests, so a pass caused only by a toolbar change
     * does nothing here except run executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case com.brideren.cubefish.v2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInputPhone(android.databinding.ObservableField<java.lang.String> ViewModelInputPhone, int fieldId) {
        switch (fieldId) {
            case com.brideren.cubefish.v2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so bits set while the views are being updated
     * survive for the next pass. Example: typing a verification code sets 0x4; 0x77 and 0x64 match
     * it, so only inputTextCode is re-read, re-registered and written to etVerCode, while 0x61,
     * 0x62, 0x70, 0x60 and 0x40 all miss.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputPhoneGet = null;
        com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelInputTextPasswordGet = null;
        boolean viewModelModifyBtnStateGet = false;
        java.lang.String viewModelInputTextCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputPhone = null;
        android.databinding.ObservableBoolean viewModelModifyBtnState = null;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputTextPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputTextCode = null;

        // 0x77 covers every view-model bit plus full refresh, so only a pass caused by the toolbar
        // alone skips these reads.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modifyBtnState
                        viewModelModifyBtnState = viewModel.getModifyBtnState();
                    }
                    // Registering again on each read moves the listener to whichever
                    // ObservableBoolean the view model now returns, or drops it when that is null,
                    // so a replaced field stops triggering rebinds.
                    updateRegistration(0, viewModelModifyBtnState);


                    if (viewModelModifyBtnState != null) {
                        // read viewModel.modifyBtnState.get()
                        viewModelModifyBtnStateGet = viewModelModifyBtnState.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputTextPassword
                        viewModelInputTextPassword = viewModel.getInputTextPassword();
                    }
                    updateRegistration(1, viewModelInputTextPassword);


                    if (viewModelInputTextPassword != null) {
                        // read viewModel.inputTextPassword.get()
                        viewModelInputTextPasswordGet = viewModelInputTextPassword.get();
                    }
            }
            // Toolbar options are read as a plain value, not observed, so they refresh only when
            // the view model is replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarOptions
                        viewModelToolbarOptions = viewModel.getToolbarOptions();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputTextCode
                        viewModelInputTextCode = viewModel.getInputTextCode();
                    }
                    updateRegistration(2, viewModelInputTextCode);


                    if (viewModelInputTextCode != null) {
                        // read viewModel.inputTextCode.get()
                        viewModelInputTextCodeGet = viewModelInputTextCode.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputPhone
                        viewModelInputPhone = viewModel.getInputPhone();
                    }
                    updateRegistration(4, viewModelInputPhone);


                    if (viewModelInputPhone != null) {
                        // read viewModel.inputPhone.get()
                        viewModelInputPhoneGet = viewModelInputPhone.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnSubmit.setEnabled(viewModelModifyBtnStateGet);
        }
        // In this class only invalidateAll sets 0x40. Click listeners, text watchers and the fixed
        // send-code label are therefore installed on full refreshes and not on each field change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback2);
            // Each text watcher carries one of the inverse listeners below, which copies every
            // edit back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etNewPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etVerCodeandroidTextAttrChanged);
            this.tvSendCode.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setText(this.tvSendCode, "获取验证码");
        }
        // Writing the observable back after the user typed it does not loop, because the library's
        // setText leaves the view alone when the text is unchanged.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.etNewPhone, viewModelInputPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelInputTextPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.etVerCode, viewModelInputTextCodeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Always runs the included toolbar's own pending bindings, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from the submit button and calls startModify; id 1 comes from the
        // send-code text and calls sendCode. The view model is read once into a local, a click
        // while it is null does nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startModify();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendCode();
                }
                break;
            }
        }
    }
    /**
     * Runs on each text change in the new-phone field and stores the field's text in
     * viewModel.inputPhone; it does nothing if the view model or that observable is null. The
     * store fires BR._all, so onFieldChange sets 0x10 and a later pass writes the same text back.
     */
    private InverseBindingListener etNewPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPhone.get()
            //         is viewModel.inputPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPhone);
            // localize variables for thread safety
            // viewModelInputPhone
            android.databinding.ObservableField<java.lang.String> viewModelInputPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelInputPhone != null
            boolean viewModelInputPhoneJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputPhone = viewModel.getInputPhone();

                viewModelInputPhoneJavaLangObjectNull = (viewModelInputPhone) != (null);
                if (viewModelInputPhoneJavaLangObjectNull) {




                    viewModelInputPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the password field: its text goes into inputTextPassword, which sets bit 0x2.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextPassword.get()
            //         is viewModel.inputTextPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModelInputTextPassword != null
            boolean viewModelInputTextPasswordJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelInputTextPassword
            android.databinding.ObservableField<java.lang.String> viewModelInputTextPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputTextPassword = viewModel.getInputTextPassword();

                viewModelInputTextPasswordJavaLangObjectNull = (viewModelInputTextPassword) != (null);
                if (viewModelInputTextPasswordJavaLangObjectNull) {




                    viewModelInputTextPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the verification-code field: its text goes into inputTextCode, which sets bit
     * 0x4.
     */
    private InverseBindingListener etVerCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextCode.get()
            //         is viewModel.inputTextCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerCode);
            // localize variables for thread safety
            // viewModelInputTextCode != null
            boolean viewModelInputTextCodeJavaLangObjectNull = false;
            // viewModelInputTextCode
            android.databinding.ObservableField<java.lang.String> viewModelInputTextCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputTextCode = viewModel.getInputTextCode();

                viewModelInputTextCodeJavaLangObjectNull = (viewModelInputTextCode) != (null);
                if (viewModelInputTextCodeJavaLangObjectNull) {




                    viewModelInputTextCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modifyBtnState
        flag 1 (0x2L): viewModel.inputTextPassword
        flag 2 (0x4L): viewModel.inputTextCode
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.inputPhone
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Binds the login screen's layout to a LoginViewModel. It keeps the login button's enabled state
 * and the phone and password fields in step with three observable fields of the view model, and
 * sends button clicks to the view model's startLogin. setViewModel, invalidateAll and the
 * observable-change callbacks record changes as bits in mDirtyFlags, and each then asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. Text typed into the two edit fields flows back through two
 * listeners that write into the same observable fields, so phone and password are bound both ways.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brideren.cubefish.v2.R;

/**
 * Implements the click callback interface so that the one click listener built in the constructor,
 * with source id 1, is delivered to _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.brideren.cubefish.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have no binding expressions, so mapBindings finds them by resource id:
        // ivNotice4 goes to slot 8 and rvInput to slot 9 of the bindings array. The remaining
        // slots come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNotice4, 8);
        sViewsWithIds.put(R.id.rvInput, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, which the private constructor casts into typed
        // views; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, which updateRegistration and
        // onFieldChange use for loginBtnState, textLoginPassword and textLoginPhone.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (com.brideren.cubefish.library.widget.PasswordEditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the bound views are cleared once mapping is done, so the views carry no leftover
        // tag.
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFindPw.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRegister.setTag(null);
        // Tags the root with this binding so the binding can be found from the view again.
        setRootTag(root);
        // listeners
        mCallback8 = new com.brideren.cubefish.v2.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first
        // executeBindings, which then sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x19, 0x1a, 0x1c and 0x10) contains 0x10,
                // so this bit alone refreshes every view. Assigning instead of OR-ing is harmless
                // because it already covers any other pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id that setViewModel notifies with. For any
        // other id nothing is stored and false is returned. A value of the wrong type fails the
        // cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.account.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.account.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three read masks in executeBindings. Setting it makes every
            // value read again from the new view model, and it moves the observer registrations
            // from the old fields to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // loginBtnState, 1 for textLoginPassword and 2 for textLoginPhone. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginBtnState((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTextLoginPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextLoginPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnState(android.databinding.ObservableBoolean ViewModelLoginBtnState, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only then is bit 0x1 set and true
        // returned to report that a rebind is needed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLoginPassword(android.databinding.ObservableField<java.lang.String> ViewModelTextLoginPassword, int fieldId) {
        // Same rule as above for the password field, which owns bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLoginPhone(android.databinding.ObservableField<java.lang.String> ViewModelTextLoginPhone, int fieldId) {
        // Same rule for the phone field, which owns bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTextLoginPasswordGet = null;
        com.brideren.cubefish.v2.ui.account.login.LoginViewModel ViewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> ViewModelTextLoginPassword = null;
        android.databinding.ObservableBoolean ViewModelLoginBtnState = null;
        boolean ViewModelLoginBtnStateGet = false;
        java.lang.String ViewModelTextLoginPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelTextLoginPhone = null;

        // 0x1f is the union of all five bits; if none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, meaning a full invalidate, a new view model or a
            // loginBtnState change. Example: when only the password changed, dirtyFlags is 0x2 and
            // 0x2 & 0x19 is 0, so this read and the button update are both skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loginBtnState
                        ViewModelLoginBtnState = ViewModel.getLoginBtnState();
                    }
                    // Registration runs even with null, so a missing view model or field stops
                    // slot 0 from observing the previous object.
                    updateRegistration(0, ViewModelLoginBtnState);


                    // A null view model or field leaves the default false, which disables the
                    // button.
                    if (ViewModelLoginBtnState != null) {
                        // read ViewModel.loginBtnState.get()
                        ViewModelLoginBtnStateGet = ViewModelLoginBtnState.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. A null view model or field leaves the password text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.textLoginPassword
                        ViewModelTextLoginPassword = ViewModel.getTextLoginPassword();
                    }
                    updateRegistration(1, ViewModelTextLoginPassword);


                    if (ViewModelTextLoginPassword != null) {
                        // read ViewModel.textLoginPassword.get()
                        ViewModelTextLoginPasswordGet = ViewModelTextLoginPassword.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, which picks up the phone field's bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.textLoginPhone
                        ViewModelTextLoginPhone = ViewModel.getTextLoginPhone();
                    }
                    updateRegistration(2, ViewModelTextLoginPhone);


                    if (ViewModelTextLoginPhone != null) {
                        // read ViewModel.textLoginPhone.get()
                        ViewModelTextLoginPhoneGet = ViewModelTextLoginPhone.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the button is only set from a value that was
        // actually read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnLogin.setEnabled(ViewModelLoginBtnStateGet);
        }
        // The static parts are applied only on a full invalidate: the click listener, the fixed
        // label and hint literals, and the text watchers that feed edits back through the two
        // inverse listeners below.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, "\u767b\u5f55");
            this.etPassword.setHint("\u8bf7\u8f93\u5165\u5bc6\u7801");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword,
                        (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                        (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                        (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                        etPasswordandroidTextAttrChanged);
            this.etPhone.setHint("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone,
                        (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                        (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                        (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                        etPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFindPw, "\u5fd8\u8bb0\u5bc6\u7801");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, "\u5bc6\u7801");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, "\u624b\u673a\u53f7");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegister, "\u6ce8\u518c\u8d26\u53f7");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter's setText skips the update when the text already matches, so the round
            // trip from edit to field to view does not repeat endlessly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, ViewModelTextLoginPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, ViewModelTextLoginPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.brideren.cubefish.v2.ui.account.login.LoginViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. With no view model, a click does nothing. sourceId
        // is not checked because only one listener is ever created.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            ViewModel.startLogin();
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the current text of etPassword into textLoginPassword; if the view model or its
        // field is null, the edit is dropped. Setting the field notifies its observers, which sets
        // bit 0x2 through onFieldChange and reapplies the same text.
        @Override
        public void onChange() {
            // Inverse of ViewModel.textLoginPassword.get()
            //         is ViewModel.textLoginPassword.set((java.lang.String) callbackArg_0)
            java.lang.String et_passwordandroidTextvar = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // ViewModel
            com.brideren.cubefish.v2.ui.account.login.LoginViewModel ViewModel = mViewModel;
            // ViewModel.textLoginPassword
            android.databinding.ObservableField<java.lang.String> ViewModelTextLoginPassword = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.textLoginPassword != null
            boolean ViewModelTextLoginPasswordJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelTextLoginPassword = ViewModel.getTextLoginPassword();

                ViewModelTextLoginPasswordJavaLangObjectNull = (ViewModelTextLoginPassword) != (null);
                if (ViewModelTextLoginPasswordJavaLangObjectNull) {




                    ViewModelTextLoginPassword.set(((java.lang.String) (et_passwordandroidTextvar)));
                }
            }
        }
    };
    /**
     * Works the same way as the password listener, but for etPhone and textLoginPhone. It is
     * attached to etPhone on a full invalidate, and writing the field sets bit 0x4.
     */
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.textLoginPhone.get()
            //         is ViewModel.textLoginPhone.set((java.lang.String) callbackArg_0)
            java.lang.String et_phoneandroidTextvar = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // ViewModel
            com.brideren.cubefish.v2.ui.account.login.LoginViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.textLoginPhone != null
            boolean ViewModelTextLoginPhoneJavaLangObjectNull = false;
            // ViewModel.textLoginPhone
            android.databinding.ObservableField<java.lang.String> ViewModelTextLoginPhone = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelTextLoginPhone = ViewModel.getTextLoginPhone();

                ViewModelTextLoginPhoneJavaLangObjectNull = (ViewModelTextLoginPhone) != (null);
                if (ViewModelTextLoginPhoneJavaLangObjectNull) {




                    ViewModelTextLoginPhone.set(((java.lang.String) (et_phoneandroidTextvar)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

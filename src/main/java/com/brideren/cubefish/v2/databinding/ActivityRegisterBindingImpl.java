/*
 * Implements the register screen binding. The layout's views are mapped into a 7-slot array, a
 * two-way phone-number text binding and a click callback are wired up, and changes are tracked in
 * a four-bit dirty mask. Swapping the view model, a change to its phone-text or next-button
 * observables, or a full invalidate each sets one bit. executeBindings then re-reads and
 * re-registers only the observables whose bits are set, and writes the button's enabled state and
 * the phone text. On a full invalidate it also sets the fixed labels, the hint, the click listener
 * and the text watcher. Typed text flows back through etPhoneTextChanged into the view model, and
 * a click on btnNext calls sendCode.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.brideren.cubefish.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ivNotice4 and rlInput are looked up by id, into slots 5 and 6; the private
        // constructor reads slots 0-4 as the root, tvPhone, etPhone, btnNext and tvLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivNotice4, 5);
        sViewsWithIds.put(R.id.rlInput, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The reverse direction of the phone text binding. executeBindings installs it as etPhone's
     * after-text-changed hook, so it runs on each edit.
     */
    private android.databinding.InverseBindingListener etPhoneTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textInputPhone.get()
            //         is viewModel.textInputPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.textInputPhone != null
            boolean ViewModelTextInputPhoneJavaLangObjectNull = false;
            // viewModel.textInputPhone
            android.databinding.ObservableField<java.lang.String> ViewModelTextInputPhone = null;
            // viewModel
            com.brideren.cubefish.v2.ui.account.register.RegisterViewModel ViewModel = mViewModel;



            // Each link in the chain is null-checked, so with no view model, or no phone field,
            // the typed text is not stored anywhere.
            ViewModelTextInputPhoneJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelTextInputPhoneJavaLangObjectNull) {


                ViewModelTextInputPhone = ViewModel.getTextInputPhone();

                ViewModelTextInputPhoneJavaLangObjectNull = (ViewModelTextInputPhone) != (null);
                if (ViewModelTextInputPhoneJavaLangObjectNull) {




                    // Setting the observable calls back into onChangeViewModelTextInputPhone,
                    // which sets bit 0 and schedules a rebind of etPhone's text.
                    ViewModelTextInputPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is the phone text observable and id 1 is the next-button state;
        // these ids must match the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLogin.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // The click callback is created before invalidateAll, so the first bind can attach it.
        // Source id 1 comes back as sourceId in _internalCallbackOnClick.
        mCallback1 = new com.brideren.cubefish.v2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies inside the 0xd, 0xe and 0x8 masks, so a full invalidate refreshes
                // every binding and the one-time setup.
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.account.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.account.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so both observables are re-read from the new model,
            // but the 0x8 setup is not repeated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts rely on local id 0 being registered only with the phone field and id
                // 1 only with the button state.
                return onChangeViewModelTextInputPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextBtnState((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextInputPhone(android.databinding.ObservableField<java.lang.String> ViewModelTextInputPhone, int fieldId) {
        // Only field id 0 counts as a change; any other id is reported as unhandled and sets no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextBtnState(android.databinding.ObservableBoolean ViewModelNextBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock, so updates that arrive mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextInputPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextInputPhone = null;
        boolean viewModelNextBtnStateGet = false;
        com.brideren.cubefish.v2.ui.account.register.RegisterViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelNextBtnState = null;

        // 0xf covers all four bits; when none are set, every write below is skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. Typing sets only 0x1: 0x1 & 0xd is nonzero, so the text is
            // re-read, while 0x1 & 0xe is zero, so the button is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textInputPhone
                    viewModelTextInputPhone = viewModel.getTextInputPhone();
                }
                // Re-registering moves the listener to the current observable, or drops it when
                // that is null, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, viewModelTextInputPhone);


                if (viewModelTextInputPhone != null) {
                    // read viewModel.textInputPhone.get()
                    viewModelTextInputPhoneGet = viewModelTextInputPhone.get();
                }
            }
            // 0xe is bits 1, 2 and 3: a button-state change, a model swap or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextBtnState
                    viewModelNextBtnState = viewModel.getNextBtnState();
                }
                updateRegistration(1, viewModelNextBtnState);


                if (viewModelNextBtnState != null) {
                    // read viewModel.nextBtnState.get()
                    viewModelNextBtnStateGet = viewModelNextBtnState.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or null state, the default false leaves the button disabled.
            this.btnNext.setEnabled(viewModelNextBtnStateGet);
        }
        // Runs only on a full invalidate (bit 3), that is, at construction or on an explicit
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNext.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, "下一步");
            this.etPhone.setHint("请输入手机号码");
            // Only the after-changed hook is set, and it is the inverse listener; the before and
            // on-changed callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, "已有账户？去登录");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, "手机号");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or field, null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelTextInputPhoneGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brideren.cubefish.v2.ui.account.register.RegisterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.sendCode();
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textInputPhone
        flag 1 (0x2L): viewModel.nextBtnState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

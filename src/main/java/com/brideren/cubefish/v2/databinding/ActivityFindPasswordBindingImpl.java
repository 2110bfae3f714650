/*
 * Binds the find-password screen to a FindPasswordViewModel in both directions. The phone, code
 * and two password fields mirror the view model's ObservableField strings, and the send-code and
 * submit controls are enabled by two ObservableBoolean values. Observable changes arrive through
 * onFieldChange and set bits in mDirtyFlags. executeBindings then takes and clears those bits,
 * rereads only the affected values and pushes them into the views. Edits flow back through four
 * InverseBindingListener instances, clicks reach sendCode or startFindPassword through
 * _internalCallbackOnClick, and the included toolbar binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brideren.cubefish.library.widget.PasswordEditText;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.config.ToolbarOptions;
import com.brideren.cubefish.v2.generated.callback.OnClickListener;
import com.brideren.cubefish.v2.ui.account.password.FindPasswordViewModel;

public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots match the count given to mapBindings. The root at slot 0 includes the
        // toolbar_common layout, and its binding lands in slot 11, which the constructor casts to
        // ToolbarCommonBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{11}, new int[]{R.layout.toolbar_common});
        // The spacer views sp, sp1 and sp2 are found by id and stored in slots 12 to 14. No
        // binding expression reads them; they are only passed on as references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp, 12);
        sViewsWithIds.put(R.id.sp1, 13);
        sViewsWithIds.put(R.id.sp2, 14);
    }

    /**
     * The root ConstraintLayout taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1, which _internalCallbackOnClick routes to
     * viewModel.sendCode; it is attached to tvSendCode.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Click listener with source id 2, which _internalCallbackOnClick routes to
     * viewModel.startFindPassword; it is attached to btnSubmit.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Runs from the text watcher that executeBindings installs on etCode and copies the current
     * text into viewModel.inputTextCode. The set fires onFieldChange case 4, which sets bit 0x10,
     * so the next pass writes the same text back; TextViewBindingAdapter.setText leaves the view
     * alone when the text is unchanged, so the round trip stops there.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextCode.get()
            //         is viewModel.inputTextCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // viewModel
            FindPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputTextCode != null
            boolean viewModelInputTextCodeJavaLangObjectNull = false;
            // viewModel.inputTextCode
            ObservableField<String> viewModelInputTextCode = null;

            // With no view model or no inputTextCode field, the typed text is dropped and nothing
            // is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputTextCode = viewModel.getInputTextCode();

                viewModelInputTextCodeJavaLangObjectNull = (viewModelInputTextCode) != (null);
                if (viewModelInputTextCodeJavaLangObjectNull) {

                    viewModelInputTextCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the code field, but for etPassword and viewModel.inputTextPassword; the
     * write comes back as bit 0x4.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextPassword.get()
            //         is viewModel.inputTextPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel
            FindPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputTextPassword != null
            boolean viewModelInputTextPasswordJavaLangObjectNull = false;
            // viewModel.inputTextPassword
            ObservableField<String> viewModelInputTextPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputTextPassword = viewModel.getInputTextPassword();

                viewModelInputTextPasswordJavaLangObjectNull = (viewModelInputTextPassword) != (null);
                if (viewModelInputTextPasswordJavaLangObjectNull) {

                    viewModelInputTextPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPassword2 text into viewModel.inputTextPassword2; the echo comes back as bit 0x8.
     */
    private InverseBindingListener etPassword2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextPassword2.get()
            //         is viewModel.inputTextPassword2.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword2);
            // viewModel
            FindPasswordViewModel viewModel = mViewModel;
            // viewModel.inputTextPassword2
            ObservableField<String> viewModelInputTextPassword2 = null;
            // viewModel.inputTextPassword2 != null
            boolean viewModelInputTextPassword2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputTextPassword2 = viewModel.getInputTextPassword2();

                viewModelInputTextPassword2JavaLangObjectNull = (viewModelInputTextPassword2) != (null);
                if (viewModelInputTextPassword2JavaLangObjectNull) {

                    viewModelInputTextPassword2.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPhone text into viewModel.inputTextPhone; the echo comes back as bit 0x1 through
     * onFieldChange case 0.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextPhone.get()
            //         is viewModel.inputTextPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel
            FindPasswordViewModel viewModel = mViewModel;
            // viewModel.inputTextPhone != null
            boolean viewModelInputTextPhoneJavaLangObjectNull = false;
            // viewModel.inputTextPhone
            ObservableField<String> viewModelInputTextPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputTextPhone = viewModel.getInputTextPhone();

                viewModelInputTextPhoneJavaLangObjectNull = (viewModelInputTextPhone) != (null);
                if (viewModelInputTextPhoneJavaLangObjectNull) {

                    viewModelInputTextPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 15-slot array with the tagged views, the
     * id-mapped views and the included toolbar binding.
     */
    public ActivityFindPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, used by updateRegistration and
        // onFieldChange: six view model observables plus the toolbar. The casts must follow the
        // superclass parameter order, so the slot indexes are not sequential.
        super(bindingComponent, root, 7
            , (Button) bindings[10]
            , (EditText) bindings[4]
            , (PasswordEditText) bindings[7]
            , (PasswordEditText) bindings[9]
            , (EditText) bindings[2]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (ToolbarCommonBinding) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Once each view is captured, its binding tag, which mapBindings used to find it, is
        // cleared.
        this.btnSubmit.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPassword2.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPassword2.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSendCode.setTag(null);
        // Records this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass does the static setup and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 (flag 8) replaces any pending bits. Every read mask in
                // executeBindings contains 0x100, for example 0x181 & 0x100 != 0, so one
                // invalidation rereads every value and also runs the one-time setup block.
                mDirtyFlags = 0x100L;
        }
        // The toolbar is a separate binding with its own flags, so it has to be invalidated on its
        // own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts both this binding's flags and the included toolbar's flags.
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
        // Only variable id 4, viewModel, is accepted. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // variable id of viewModel
        if (4 == variableId) {
            setViewModel((FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindPasswordViewModel ViewModel) {
        // Bit 0x80 (flag 7) is part of every view-model read mask (0x181 through 0x1a0 and 0x180).
        // After a swap, the next pass rereads all observables from the new model and moves each
        // registration off the old ones. notifyPropertyChanged(4) tells observers of this binding
        // that its viewModel property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding needs the same owner to follow lifecycle-aware data.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number that executeBindings passed to updateRegistration.
        // Returning true signals that a dirty bit was set and a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputTextPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeButtonState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelInputTextPassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputTextPassword2((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputTextCode((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitButtonState((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputTextPhone(ObservableField<String> ViewModelInputTextPhone, int fieldId) {
        // Only fieldId 0, the whole-value change reported by ObservableField and
        // ObservableBoolean, marks bit 0x1. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeButtonState(ObservableBoolean ViewModelCodeButtonState, int fieldId) {
        // Whole-value change of codeButtonState marks bit 0x2, which rereads it and re-enables or
        // disables tvSendCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTextPassword(ObservableField<String> ViewModelInputTextPassword, int fieldId) {
        // Marks bit 0x4, which is read back into etPassword on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTextPassword2(ObservableField<String> ViewModelInputTextPassword2, int fieldId) {
        // Marks bit 0x8, which is read back into etPassword2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTextCode(ObservableField<String> ViewModelInputTextCode, int fieldId) {
        // Marks bit 0x10, which is read back into etCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonState(ObservableBoolean ViewModelSubmitButtonState, int fieldId) {
        // Marks bit 0x20, which drives btnSubmit's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        // Bit 0x40 lies outside the 0x1bf mask and outside every later mask in executeBindings. It
        // keeps hasPendingBindings true until the next pass clears it, while the toolbar rebinds
        // itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelInputTextPhoneGet = null;
        ObservableBoolean viewModelCodeButtonState = null;
        boolean viewModelCodeButtonStateGet = false;
        String viewModelInputTextPasswordGet = null;
        ToolbarOptions viewModelToolbarOptions = null;
        String viewModelInputTextPassword2Get = null;
        ObservableField<String> viewModelInputTextPassword = null;
        ObservableField<String> viewModelInputTextPhone = null;
        ObservableBoolean viewModelSubmitButtonState = null;
        ObservableField<String> viewModelInputTextPassword2 = null;
        String viewModelInputTextCodeGet = null;
        ObservableField<String> viewModelInputTextCode = null;
        boolean viewModelSubmitButtonStateGet = false;
        FindPasswordViewModel viewModel = mViewModel;

        // 0x1bf joins bits 0 to 5, 7 and 8 and leaves out the toolbar bit. Each inner mask pairs
        // one observable's bit with 0x180, the view model swap or full invalidate. For example,
        // typing in etPhone sets only 0x1, so only the 0x181 block runs.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputTextPhone
                    viewModelInputTextPhone = viewModel.getInputTextPhone();
                }
                // Slot 0's listener moves to the current observable, or is removed when it is
                // null, so later changes arrive as onFieldChange case 0.
                updateRegistration(0, viewModelInputTextPhone);

                // With no observable, the value stays null, and setText then shows an empty field.
                if (viewModelInputTextPhone != null) {
                    // read viewModel.inputTextPhone.get()
                    viewModelInputTextPhoneGet = viewModelInputTextPhone.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeButtonState
                    viewModelCodeButtonState = viewModel.getCodeButtonState();
                }
                updateRegistration(1, viewModelCodeButtonState);

                if (viewModelCodeButtonState != null) {
                    // read viewModel.codeButtonState.get()
                    viewModelCodeButtonStateGet = viewModelCodeButtonState.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputTextPassword
                    viewModelInputTextPassword = viewModel.getInputTextPassword();
                }
                updateRegistration(2, viewModelInputTextPassword);

                if (viewModelInputTextPassword != null) {
                    // read viewModel.inputTextPassword.get()
                    viewModelInputTextPasswordGet = viewModelInputTextPassword.get();
                }
            }
            // toolbarOptions is read through a plain getter and is not registered. It is refreshed
            // only on a view model swap or full invalidate (0x180), never on its own.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarOptions
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputTextPassword2
                    viewModelInputTextPassword2 = viewModel.getInputTextPassword2();
                }
                updateRegistration(3, viewModelInputTextPassword2);

                if (viewModelInputTextPassword2 != null) {
                    // read viewModel.inputTextPassword2.get()
                    viewModelInputTextPassword2Get = viewModelInputTextPassword2.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputTextCode
                    viewModelInputTextCode = viewModel.getInputTextCode();
                }
                updateRegistration(4, viewModelInputTextCode);

                if (viewModelInputTextCode != null) {
                    // read viewModel.inputTextCode.get()
                    viewModelInputTextCodeGet = viewModelInputTextCode.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitButtonState
                    viewModelSubmitButtonState = viewModel.getSubmitButtonState();
                }
                updateRegistration(5, viewModelSubmitButtonState);

                if (viewModelSubmitButtonState != null) {
                    // read viewModel.submitButtonState.get()
                    viewModelSubmitButtonStateGet = viewModelSubmitButtonState.get();
                }
            }
        }
        // Only bit 0x100 runs this block, and only invalidateAll sets that bit. Labels, hints,
        // both click listeners and the four text watchers are therefore installed on the first
        // pass and again after each later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setText(this.btnSubmit, "确认修改");
            this.etCode.setHint("请输入验证码");
            // The before, on and after callbacks are null. Only the inverse listener reacts,
            // pushing edits into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            this.etPassword.setHint("请输入6-16位数密码");
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.etPassword2.setHint("请再次输入密码");
            TextViewBindingAdapter.setTextWatcher(this.etPassword2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPassword2androidTextAttrChanged);
            this.etPhone.setHint("请输入手机号码");
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.tvCode, "验证码");
            TextViewBindingAdapter.setText(this.tvPassword, "    密码");
            TextViewBindingAdapter.setText(this.tvPassword2, "    确认");
            TextViewBindingAdapter.setText(this.tvPhone, "手机号");
            this.tvSendCode.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setText(this.tvSendCode, "获取验证码");
        }
        // Views are written only after all reads. Each guard reuses its read block's mask, so a
        // view is touched only when its value was reread in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The value stays false when the view model or the observable is missing, which
            // disables the submit button.
            this.btnSubmit.setEnabled(viewModelSubmitButtonStateGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelInputTextCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelInputTextPasswordGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword2, viewModelInputTextPassword2Get);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelInputTextPhoneGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The value is null when no view model is set, and that null is passed to the toolbar
            // as is.
            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The value stays false without a view model or codeButtonState, which disables the
            // send-code control.
            this.tvSendCode.setEnabled(viewModelCodeButtonStateGet);
        }
        // The included toolbar runs its own pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mViewModel is read at click time, so the current view model handles the click. While
        // none is set, clicks do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FindPasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendCode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FindPasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startFindPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputTextPhone
        flag 1 (0x2L): viewModel.codeButtonState
        flag 2 (0x4L): viewModel.inputTextPassword
        flag 3 (0x8L): viewModel.inputTextPassword2
        flag 4 (0x10L): viewModel.inputTextCode
        flag 5 (0x20L): viewModel.submitButtonState
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

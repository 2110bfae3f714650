/*
 * Binds a registration form layout to a RegisterNextViewModel in both directions. Six observable
 * values from the view model fill the checkbox, the four text fields and the submit button's
 * enabled state, and inverse listeners copy user edits from the checkbox and text fields back into
 * those same observables. Each change source (a view model swap, one of the six observables, the
 * toolbar binding) only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes a snapshot of those bits and updates just the views whose masks overlap it. Two click
 * callbacks route the send-code text and the submit button to view model methods, and the included
 * toolbar binding is invalidated, checked and executed alongside this one.
 */
package com.brideren.cubefish.v2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener lets both click listeners built in the constructor call back
 * into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityRegisterNextBindingImpl extends ActivityRegisterNextBinding implements com.brideren.cubefish.v2.generated.callback.OnClickListener.Listener {

    /**
     * Include table sized for the 20 binding slots that mapBindings fills; it is built once in the
     * static block below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots, so the base constructor still
     * receives references to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view at index 0 hosts one include: the toolbar_common layout, whose binding lands in
        // slot 15 and is cast to ToolbarCommonBinding in the constructor.
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{15}, new int[]{com.brideren.cubefish.v2.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids sp, sp1, sp2 and llProtocol take slots 16 to 19, the last four of the 20.
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.sp, 16);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.sp1, 17);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.sp2, 18);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.llProtocol, 19);
    }

    /**
     * Write-back for the protocol checkbox: it reads the current checked state and stores it in
     * the view model's ObservableBoolean. When the view model or that field is null the change is
     * dropped without an exception.
     */
    private android.databinding.InverseBindingListener cbProtocolandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheckedProtocol()
            //         is viewModel.isCheckedProtocol().set((cbProtocol.isChecked()) ? true : false)
            boolean isCbProtocolChecked = cbProtocol.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.isCheckedProtocol()
                android.databinding.ObservableBoolean viewModelIsCheckedProtocol = viewModel.isCheckedProtocol();
                // viewModel.isCheckedProtocol() != null
                boolean viewModelIsCheckedProtocolJavaLangObjectNull = false;

                viewModelIsCheckedProtocolJavaLangObjectNull = (viewModelIsCheckedProtocol) != (null);
                if (viewModelIsCheckedProtocolJavaLangObjectNull) {
                    // Setting the observable reaches onChangeViewModelIsCheckedProtocol, which
                    // marks bit 0x2, so the next executeBindings pushes the same value back into
                    // the checkbox.
                    viewModelIsCheckedProtocol.set(isCbProtocolChecked);
                }
            }
        }
    };
    /**
     * Write-back for the code field. The text is read first, then stored in inputTextCode only if
     * both the view model and that field exist, so edits made before a view model is set are not
     * recorded anywhere.
     */
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextCode
            //         is viewModel.inputTextCode.set(etCode.getTextString())
            // etCode.getTextString()
            java.lang.String etCodeGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputTextCode
            android.databinding.ObservableField<java.lang.String> viewModelInputTextCode = null;
            // viewModel
            com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel viewModel = mViewModel;
            // viewModel.inputTextCode != null
            boolean viewModelInputTextCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInputTextCode = viewModel.getInputTextCode();

                viewModelInputTextCodeJavaLangObjectNull = (viewModelInputTextCode) != (null);
                if (viewModelInputTextCodeJavaLangObjectNull) {
                    viewModelInputTextCode.set(((java.lang.String) (etCodeGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for etPassword feeding inputTextPassword; a set here marks bit 0x1 through
     * onChangeViewModelInputTextPassword.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextPassword
            //         is viewModel.inputTextPassword.set(etPassword.getTextString())
            java.lang.String etPasswordGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputTextPassword != null
            boolean viewModelInputTextPasswordJavaLangObjectNull = false;
            // viewModel.inputTextPassword
            android.databinding.ObservableField<java.lang.String> viewModelInputTextPassword = null;
            // viewModel
            com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInputTextPassword = viewModel.getInputTextPassword();

                viewModelInputTextPasswordJavaLangObjectNull = (viewModelInputTextPassword) != (null);
                if (viewModelInputTextPasswordJavaLangObjectNull) {
                    viewModelInputTextPassword.set(((java.lang.String) (etPasswordGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for the second password field etPassword2 and inputTextPassword2, which maps to
     * dirty bit 0x4.
     */
    private android.databinding.InverseBindingListener etPassword2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextPassword2
            //         is viewModel.inputTextPassword2.set(etPassword2.getTextString())
            // etPassword2.getTextString()
            java.lang.String etPassword2GetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputTextPassword2
            android.databinding.ObservableField<java.lang.String> viewModelInputTextPassword2 = null;
            // viewModel
            com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel viewModel = mViewModel;
            // viewModel.inputTextPassword2 != null
            boolean viewModelInputTextPassword2JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInputTextPassword2 = viewModel.getInputTextPassword2();

                viewModelInputTextPassword2JavaLangObjectNull = (viewModelInputTextPassword2) != (null);
                if (viewModelInputTextPassword2JavaLangObjectNull) {
                    viewModelInputTextPassword2.set(((java.lang.String) (etPassword2GetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for etUserName and inputTextUserName, which maps to dirty bit 0x10.
     */
    private android.databinding.InverseBindingListener etUserNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextUserName
            //         is viewModel.inputTextUserName.set(etUserName.getTextString())
            // etUserName.getTextString()
            java.lang.String etUserNameGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputTextUserName != null
            boolean viewModelInputTextUserNameJavaLangObjectNull = false;
            // viewModel.inputTextUserName
            android.databinding.ObservableField<java.lang.String> viewModelInputTextUserName = null;
            // viewModel
            com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInputTextUserName = viewModel.getInputTextUserName();

                viewModelInputTextUserNameJavaLangObjectNull = (viewModelInputTextUserName) != (null);
                if (viewModelInputTextUserNameJavaLangObjectNull) {
                    viewModelInputTextUserName.set(((java.lang.String) (etUserNameGetTextString)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Text view from slot 11. It is not passed to the base constructor, so it is kept here; its
     * text is set only during a full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Built in the constructor with source id 1 and attached to tvSendCode; mCallback6 uses id 2
     * and goes on btnSubmit. The id selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit set of pending updates, guarded by synchronized(this); the flag mapping at the end of
     * the class names each bit. It starts as all ones, but the constructor's invalidateAll call
     * replaces that with 0x100 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterNextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-slot array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterNextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed fields, matching ids 0 to 6 in onFieldChange.
        // The slot casts that follow must stay in the parameter order the base constructor
        // expects.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[13]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.EditText) bindings[2]
                , (com.brideren.cubefish.library.widget.PasswordEditText) bindings[7]
                , (com.brideren.cubefish.library.widget.PasswordEditText) bindings[9]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[19]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Tags are cleared on every view this class binds; the root instead gets the binding's own
        // tag through setRootTag below.
        this.btnSubmit.setTag(null);
        this.cbProtocol.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPassword2.setTag(null);
        this.etUserName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvLogin.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPassword2.setTag(null);
        this.tvPhone.setTag(null);
        this.tvProtocol.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvUserName.setTag(null);
        // Associates the root view with this binding so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.brideren.cubefish.v2.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.brideren.cubefish.v2.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind. Both callbacks must already exist, because executeBindings
        // attaches mCallback5 and mCallback6 when bit 0x100 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits rather than ORing into them. Every mask tested in
            // executeBindings contains 0x100, so all views, listeners and fixed texts are
            // refreshed in the next pass.
            mDirtyFlags = 0x100L;
        }
        // The included toolbar is invalidated as well, so its own bindings rerun when
        // executeBindingsOn(toolbar) is reached.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the read of mDirtyFlags; the toolbar's pending state is checked
            // afterwards, outside it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it is treated as the view model. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel ViewModel) {
        // Bit 0x80 is part of every mask that reads from the view model. The next pass therefore
        // re-reads all six observables and the toolbar options from the new model, and moves
        // registrations off the old model's observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Announces the change of bindable property 4 to its observers before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings (0 to 5), or 6
        // for the toolbar. The return value tells the caller whether a rebind is needed, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputTextPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsCheckedProtocol((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelInputTextPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelRegisterBtnState((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelInputTextUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelInputTextCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInputTextPassword(android.databinding.ObservableField<java.lang.String> ViewModelInputTextPassword, int fieldId) {
        // Each change helper marks its bit only when fieldId is 0, the id for a change of the
        // whole observable; other property ids return false. Example: inputTextPassword.set("abc")
        // arrives as localFieldId 0 with fieldId 0 and ORs in 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCheckedProtocol(android.databinding.ObservableBoolean ViewModelIsCheckedProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputTextPassword2(android.databinding.ObservableField<java.lang.String> ViewModelInputTextPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegisterBtnState(android.databinding.ObservableBoolean ViewModelRegisterBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputTextUserName(android.databinding.ObservableField<java.lang.String> ViewModelInputTextUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputTextCode(android.databinding.ObservableField<java.lang.String> ViewModelInputTextCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 is not part of any mask in executeBindings, so a pass started by it
                // alone changes no views here; only executeBindingsOn(toolbar) does work.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under one lock. A change that arrives while views
        // are being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false, and that is what the views receive when the view
        // model or one of its fields is missing.
        java.lang.String viewModelInputTextPasswordGet = null;
        boolean viewModelIsCheckedProtocolGet = false;
        java.lang.String viewModelInputTextPassword2Get = null;
        boolean viewModelRegisterBtnStateGet = false;
        java.lang.String viewModelInputTextUserNameGet = null;
        java.lang.String viewModelInputTextCodeGet = null;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel viewModel = mViewModel;

        // 0x1bf covers bits 0 to 5, 7 and 8, so every read from the view model sits inside this
        // block, and a pass caused only by the toolbar bit skips it.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: a password edit sets 0x1, and 0x1 & 0x181 is nonzero, so only this read and
            // the etPassword update below run. A new view model (0x80) or a full invalidation
            // (0x100) passes every such mask.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.inputTextPassword
                android.databinding.ObservableField<java.lang.String> viewModelInputTextPassword = null;
                if (viewModel != null) {
                    viewModelInputTextPassword = viewModel.getInputTextPassword();
                }
                // Registration slot 0 moves the change listener to the current observable, or
                // drops it when null, so events from an old view model's field no longer reach
                // onFieldChange.
                updateRegistration(0, viewModelInputTextPassword);


                if (viewModelInputTextPassword != null) {
                    // read viewModel.inputTextPassword.get()
                    viewModelInputTextPasswordGet = viewModelInputTextPassword.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.isCheckedProtocol()
                android.databinding.ObservableBoolean viewModelIsCheckedProtocol = null;
                if (viewModel != null) {
                    viewModelIsCheckedProtocol = viewModel.isCheckedProtocol();
                }
                updateRegistration(1, viewModelIsCheckedProtocol);


                if (viewModelIsCheckedProtocol != null) {
                    // read viewModel.isCheckedProtocol().get()
                    viewModelIsCheckedProtocolGet = viewModelIsCheckedProtocol.get();
                }
            }
            // Toolbar options are read as a plain value, not an observable. They are re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getToolbarOptions()
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.inputTextPassword2
                android.databinding.ObservableField<java.lang.String> viewModelInputTextPassword2 = null;
                if (viewModel != null) {
                    viewModelInputTextPassword2 = viewModel.getInputTextPassword2();
                }
                updateRegistration(2, viewModelInputTextPassword2);


                if (viewModelInputTextPassword2 != null) {
                    // read viewModel.inputTextPassword2.get()
                    viewModelInputTextPassword2Get = viewModelInputTextPassword2.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.registerBtnState
                android.databinding.ObservableBoolean viewModelRegisterBtnState = null;
                if (viewModel != null) {
                    viewModelRegisterBtnState = viewModel.getRegisterBtnState();
                }
                updateRegistration(3, viewModelRegisterBtnState);


                if (viewModelRegisterBtnState != null) {
                    // read viewModel.registerBtnState.get()
                    viewModelRegisterBtnStateGet = viewModelRegisterBtnState.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.inputTextUserName
                android.databinding.ObservableField<java.lang.String> viewModelInputTextUserName = null;
                if (viewModel != null) {
                    viewModelInputTextUserName = viewModel.getInputTextUserName();
                }
                updateRegistration(4, viewModelInputTextUserName);


                if (viewModelInputTextUserName != null) {
                    // read viewModel.inputTextUserName.get()
                    viewModelInputTextUserNameGet = viewModelInputTextUserName.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.inputTextCode
                android.databinding.ObservableField<java.lang.String> viewModelInputTextCode = null;
                if (viewModel != null) {
                    viewModelInputTextCode = viewModel.getInputTextCode();
                }
                updateRegistration(5, viewModelInputTextCode);


                if (viewModelInputTextCode != null) {
                    // read viewModel.inputTextCode.get()
                    viewModelInputTextCodeGet = viewModelInputTextCode.get();
                }
            }
        }
        // Setup on a full invalidation: it attaches both click callbacks and the four text
        // watchers, and sets the fixed hint and label texts. None of this depends on the view
        // model, so a view model swap alone does not redo it.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, "注册");
            // The checked-change listener argument is null; the checkbox reports changes only to
            // cbProtocolandroidCheckedAttrChanged.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbProtocol, (android.widget.CompoundButton.OnCheckedChangeListener) null, cbProtocolandroidCheckedAttrChanged);
            this.etCode.setHint("请输入验证码");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etCodeandroidTextAttrChanged);
            this.etPassword.setHint("请输入6-16位数密码");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPasswordandroidTextAttrChanged);
            this.etPassword2.setHint("请再次输入密码");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPassword2androidTextAttrChanged);
            this.etUserName.setHint("请输入您的真实姓名");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etUserNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, "我已同意");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, "已有账户？去登录");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, "    密码");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword2, "    确认");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, "验证码");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProtocol, "《用户协议》");
            this.tvSendCode.setOnClickListener(mCallback5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, "获取验证码");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, "    姓名");
        }
        // Each view update reuses the mask of the block that read its value. A view is written
        // only when its value was just computed; otherwise a default false or null would overwrite
        // it.
        if ((dirtyFlags & 0x188L) != 0) {
            this.btnSubmit.setEnabled(viewModelRegisterBtnStateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbProtocol, viewModelIsCheckedProtocolGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelInputTextCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelInputTextPasswordGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword2, viewModelInputTextPassword2Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelInputTextUserNameGet);
        }
        // Toolbar options arrive through setOptions on the included binding, which is executed
        // right after.
        if ((dirtyFlags & 0x180L) != 0) {
            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Runs the included toolbar's pending bindings last, after setOptions has handed it the
        // current options.
        executeBindingsOn(toolbar);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel viewModel = mViewModel;

        // sourceId 1 comes from mCallback5 on tvSendCode and 2 from mCallback6 on btnSubmit. Any
        // other id does nothing, and clicks are ignored while no view model is set.
        switch (sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendCode();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startRegister();
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.inputTextPassword
        flag 1 (0x2L): viewModel.isCheckedProtocol
        flag 2 (0x4L): viewModel.inputTextPassword2
        flag 3 (0x8L): viewModel.registerBtnState
        flag 4 (0x10L): viewModel.inputTextUserName
        flag 5 (0x20L): viewModel.inputTextCode
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

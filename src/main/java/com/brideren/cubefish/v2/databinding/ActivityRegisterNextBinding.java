/*
 * Holds final references to the views of the activity_register_next layout, including the included
 * toolbar's binding, plus a bindable slot for the view model. Its static inflate and bind
 * overloads call DataBindingUtil with that layout id and either a chosen or the default
 * DataBindingComponent. A concrete subclass passes every view into the constructor and implements
 * setViewModel. The toolbar binding is registered with the base as a contained binding.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brideren.cubefish.library.widget.PasswordEditText;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel;

public abstract class ActivityRegisterNextBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CheckBox cbProtocol;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final PasswordEditText etPassword;
    @NonNull
    public final PasswordEditText etPassword2;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final LinearLayout llProtocol;
    @NonNull
    public final View sp;
    @NonNull
    public final View sp1;
    @NonNull
    public final View sp2;
    /**
     * This is the included layout's binding, not a View; its views are reached through it.
     */
    @NonNull
    public final ToolbarCommonBinding toolbar;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvPassword2;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView tvUserName;
    /**
     * Null until setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected RegisterNextViewModel mViewModel;
    /**
     * The subclass supplies these arguments by casting slots of its binding array, so each
     * argument's position must match its slot's type.
     */
    protected ActivityRegisterNextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit, CheckBox cbProtocol, EditText etCode, PasswordEditText etPassword
        , PasswordEditText etPassword2, EditText etUserName, LinearLayout llProtocol, View sp
        , View sp1, View sp2, ToolbarCommonBinding toolbar, TextView tvLogin, TextView tvPassword
        , TextView tvPassword2, TextView tvPhone, TextView tvProtocol, TextView tvSendCode
        , TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbProtocol = cbProtocol;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPassword2 = etPassword2;
        this.etUserName = etUserName;
        this.llProtocol = llProtocol;
        this.sp = sp;
        this.sp1 = sp1;
        this.sp2 = sp2;
        this.toolbar = toolbar;
        // Registers the included binding as a child of this one. It must come after the
        // assignment, because it reads this.toolbar.
        setContainedBinding(this.toolbar);
        this.tvLogin = tvLogin;
        this.tvPassword = tvPassword;
        this.tvPassword2 = tvPassword2;
        this.tvPhone = tvPhone;
        this.tvProtocol = tvProtocol;
        this.tvSendCode = tvSendCode;
        this.tvUserName = tvUserName;
    }
    /**
     * Left to the concrete subclass, which decides how a new model triggers rebinding.
     */
    public abstract void setViewModel(@Nullable RegisterNextViewModel viewModel);
    @Nullable
    public RegisterNextViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed through unchanged, along with the
        // activity_register_next layout id.
        return (ActivityRegisterNextBinding)DataBindingUtil.<ActivityRegisterNextBinding>inflate(inflater, R.layout.activity_register_next, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false for attach give a detached tree, without parent layout params.
        return (ActivityRegisterNextBinding)DataBindingUtil.<ActivityRegisterNextBinding>inflate(inflater, R.layout.activity_register_next, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterNextBinding bind(@NonNull View view) {
        // Uses the default component for a view tree that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterNextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view tree under the activity_register_next layout id and casts the
        // result to this type.
        return (ActivityRegisterNextBinding)bind(bindingComponent, view, R.layout.activity_register_next);
    }
}

/*
 * Base type for the modify-phone screen's binding. It exposes the submit button, the new-phone,
 * password and verification-code fields, the included toolbar binding and the send-code text as
 * final public fields, and it holds the ModifyPhoneViewModel. All the static inflate and bind
 * methods go through DataBindingUtil with the activity_modify_phone layout, use the default
 * DataBindingComponent when none is given, and cast the result to this type. A concrete subclass
 * supplies setViewModel and the actual binding work.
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
import android.widget.EditText;
import android.widget.TextView;

import com.brideren.cubefish.library.widget.PasswordEditText;
import com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etNewPhone;

    @NonNull
    public final PasswordEditText etPassword;

    @NonNull
    public final EditText etVerCode;

    @NonNull
    public final ToolbarCommonBinding toolbar;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Marked bindable so changes to it can be announced to observers. Subclasses assign it in
     * setViewModel, and getViewModel returns it as is, which is null until it is set.
     */
    @Bindable
    protected ModifyPhoneViewModel mViewModel;

    protected ActivityModifyPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        Button btnSubmit,
        EditText etNewPhone,
        PasswordEditText etPassword,
        EditText etVerCode,
        ToolbarCommonBinding toolbar,
        TextView tvSendCode) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etNewPhone = etNewPhone;
        this.etPassword = etPassword;
        this.etVerCode = etVerCode;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as a child of this one, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvSendCode = tvSendCode;
    }
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToParent false, parent only supplies layout parameters and the root is not
        // added to it.
        return (ActivityModifyPhoneBinding)DataBindingUtil.inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_modify_phone, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout parameters
     * from a container.
     */
    @Nullable
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityModifyPhoneBinding)DataBindingUtil.inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_modify_phone, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_modify_phone, the layout id that
        // bind looks up.
        return (ActivityModifyPhoneBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_modify_phone);
    }
}

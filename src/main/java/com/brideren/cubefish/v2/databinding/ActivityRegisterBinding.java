/*
 * Declares the typed view references and the view-model slot for the activity_register layout. Its
 * static inflate and bind overloads call DataBindingUtil with that layout id and either a supplied
 * or the default DataBindingComponent. A concrete subclass fills the final view fields through the
 * constructor and implements setViewModel.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.account.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivNotice4;
    @NonNull
    public final RelativeLayout rlInput;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvPhone;
    /**
     * The subclass writes this in setViewModel; getViewModel returns it as is, so it is null
     * before the first set.
     */
    @Bindable
    protected RegisterViewModel mViewModel;
    /**
     * Every view field is final, so all six views must be handed in here. _localFieldCount tells
     * the base how many observables the subclass tracks.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnNext, EditText etPhone, ImageView ivNotice4, RelativeLayout rlInput, TextView tvLogin
        , TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etPhone = etPhone;
        this.ivNotice4 = ivNotice4;
        this.rlInput = rlInput;
        this.tvLogin = tvLogin;
        this.tvPhone = tvPhone;
    }
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this abstract type; the object itself is the concrete subclass for
        // activity_register.
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false for attach mean the view tree is inflated detached, without
        // layout params from a parent.
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Uses the default component for a view tree that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view tree under the activity_register layout id and casts the result
        // to this type.
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}

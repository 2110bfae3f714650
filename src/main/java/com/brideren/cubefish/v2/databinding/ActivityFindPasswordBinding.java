/*
 * Declares typed view references and a view-model holder for the password-recovery layout, along
 * with factory methods that hand inflating and binding to DataBindingUtil with
 * R.layout.activity_find_password. A concrete subclass supplies setViewModel and the actual
 * expression bindings. The constructor only stores the views it is given and registers the
 * included toolbar binding as a child. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.account.password.FindPasswordViewModel;

/**
 * The view fields are public and final and are set once in the constructor, so callers reach the
 * views directly through them.
 */
public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final PasswordEditText etPassword2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View sp;

  @NonNull
  public final View sp1;

  @NonNull
  public final View sp2;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPassword2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Protected so that a subclass's setViewModel can assign it. getViewModel returns it as is,
   * which is null until a model is set.
   */
  @Bindable
  protected FindPasswordViewModel mViewModel;

  /**
   * The _localFieldCount argument is passed through to the base class, and every view argument is
   * stored in the field of the same name.
   */
  protected ActivityFindPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etCode, PasswordEditText etPassword,
      PasswordEditText etPassword2, EditText etPhone, View sp, View sp1, View sp2,
      ToolbarCommonBinding toolbar, TextView tvCode, TextView tvPassword, TextView tvPassword2,
      TextView tvPhone, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPhone = etPhone;
    this.sp = sp;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding routes the toolbar's rebind requests through
    // this binding.
    setContainedBinding(this.toolbar);
    this.tvCode = tvCode;
    this.tvPassword = tvPassword;
    this.tvPassword2 = tvPassword2;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  public abstract void setViewModel(@Nullable FindPasswordViewModel viewModel);

  @Nullable
  public FindPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. root may be null.
   */
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityFindPasswordBinding)DataBindingUtil.<ActivityFindPasswordBinding>inflate(inflater, R.layout.activity_find_password, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and does not attach, so the caller must add the returned binding's root
    // view to a hierarchy.
    return (ActivityFindPasswordBinding)DataBindingUtil.<ActivityFindPasswordBinding>inflate(inflater, R.layout.activity_find_password, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that is already inflated. The layout id tells the base bind call which
    // layout the view comes from.
    return (ActivityFindPasswordBinding)bind(bindingComponent, view, R.layout.activity_find_password);
  }
}

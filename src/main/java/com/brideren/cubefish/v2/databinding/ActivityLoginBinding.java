/*
 * Declares the typed handle for the login screen layout. Its public final fields hold the login
 * button, the phone and password inputs, an image, the input container and four text views, plus a
 * bindable LoginViewModel slot. Unlike the other two bindings it holds no included layout, so the
 * constructor only stores views. Each static inflate and bind overload ends in DataBindingUtil
 * with activity_login and casts the result to this type.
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

import com.brideren.cubefish.library.widget.PasswordEditText;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.account.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivNotice4;

  @NonNull
  public final RelativeLayout rvInput;

  @NonNull
  public final TextView tvFindPw;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views arrive sorted by field name. No setContainedBinding call is made because no field is a
   * nested binding.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, PasswordEditText etPassword, EditText etPhone,
      ImageView ivNotice4, RelativeLayout rvInput, TextView tvFindPw, TextView tvPassword,
      TextView tvPhone, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivNotice4 = ivNotice4;
    this.rvInput = rvInput;
    this.tvFindPw = tvFindPw;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one behave
    // alike when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because activity_login yields a binding of this type. attachToRoot true with
    // a non-null root adds the view to that root.
    return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, no container's layout parameters are applied until the caller adds the
    // root.
    return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an already inflated activity_login view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view from another layout is not accepted here.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}

/*
 * Declares the binding for activity_zzj_become_expert: three text inputs, an image list, a cover
 * image view and the included toolbar binding, plus the bound ZZJBecomeExpertViewModel. Every
 * static inflate and bind overload ends in DataBindingUtil with this layout id. Each uses the
 * default binding component unless one is supplied. The concrete subclass carries the two-way text
 * wiring and decides what setViewModel triggers.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.zzj.ZZJBecomeExpertViewModel;

public abstract class ActivityZzjBecomeExpertBinding extends ViewDataBinding {
  /**
   * The subclass keeps these three EditText fields in step with the view model's input fields in
   * both directions.
   */
  @NonNull
  public final EditText etIntroduce;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final RecyclerView rvImages;
  @NonNull
  public final SimpleDraweeView sdvCover;
  /**
   * Holds the binding of the included toolbar layout, which has its own variables and pending
   * work.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;
  @Bindable
  protected ZZJBecomeExpertViewModel mViewModel;

  protected ActivityZzjBecomeExpertBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etIntroduce, EditText etName, EditText etPhone,
      RecyclerView rvImages, SimpleDraweeView sdvCover, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntroduce = etIntroduce;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rvImages = rvImages;
    this.sdvCover = sdvCover;
    this.toolbar = toolbar;
    // Makes the toolbar a contained child, so its rebind requests go through this binding.
    setContainedBinding(this.toolbar);
  }

  /**
   * The subclass stores the model, sets the viewModel dirty bit and requests a rebind. Null is
   * allowed and clears every bound text on the next pass.
   */
  public abstract void setViewModel(@Nullable ZZJBecomeExpertViewModel viewModel);

  @Nullable
  public ZZJBecomeExpertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityZzjBecomeExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZzjBecomeExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityZzjBecomeExpertBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_zzj_become_expert, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityZzjBecomeExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZzjBecomeExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the returned root is detached.
    return (ActivityZzjBecomeExpertBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_zzj_become_expert, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityZzjBecomeExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZzjBecomeExpertBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_zzj_become_expert.
    return (ActivityZzjBecomeExpertBinding)bind(bindingComponent, view, R.layout.activity_zzj_become_expert);
  }
}

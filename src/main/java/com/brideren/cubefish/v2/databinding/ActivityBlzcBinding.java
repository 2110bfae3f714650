/*
 * Binding for the activity_blzc layout, holding final references to a DropDownMenu and the
 * included toolbar binding along with a bindable view-model field. Every static inflate and bind
 * overload ends in DataBindingUtil with the activity_blzc layout id, filling in the default
 * component when none is given. The subclass implements setViewModel, and the constructor links
 * the toolbar as a contained binding so the child is rebound through this parent.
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

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.blzc.BLZCViewModel;
import com.brideren.cubefish.v2.ui.home.blzc.DropDownMenu;

public abstract class ActivityBlzcBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu ddMenu;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected BLZCViewModel mViewModel;

  protected ActivityBlzcBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DropDownMenu ddMenu, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ddMenu = ddMenu;
    this.toolbar = toolbar;
    // Without this link the toolbar binding would schedule its own rebinds rather than being
    // driven from this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable BLZCViewModel viewModel);

  @Nullable
  public BLZCViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBlzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBlzcBinding)DataBindingUtil.<ActivityBlzcBinding>inflate(inflater, R.layout.activity_blzc, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityBlzcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attachment, so the layout's root gets no parent-derived
    // layout parameters until it is added somewhere.
    return (ActivityBlzcBinding)DataBindingUtil.<ActivityBlzcBinding>inflate(inflater, R.layout.activity_blzc, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBlzcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlzcBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from activity_blzc instead of inflating a new tree.
    return (ActivityBlzcBinding)bind(bindingComponent, view, R.layout.activity_blzc);
  }
}

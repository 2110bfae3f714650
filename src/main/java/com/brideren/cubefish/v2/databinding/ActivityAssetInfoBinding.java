/*
 * Declares the typed binding for activity_asset_info, whose only exposed view is the included
 * toolbar binding, with mViewModel holding the bound AssetInfoViewModel. Static factories inflate
 * or bind the layout through DataBindingUtil, which returns the generated subclass. That subclass
 * implements setViewModel and does the dirty tracking and view updates.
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
import com.brideren.cubefish.v2.ui.notice.AssetInfoViewModel;

public abstract class ActivityAssetInfoBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected AssetInfoViewModel mViewModel;
  @NonNull
  public final ToolbarCommonBinding toolbar;

  protected ActivityAssetInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Links the toolbar binding to this one so that the toolbar's bindings run within this
    // binding's pass.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable AssetInfoViewModel viewModel);

  @Nullable
  public AssetInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the root is added to the parent; with false the parent only supplies
    // layout parameters.
    return (ActivityAssetInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_asset_info, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityAssetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates a detached tree with no parent and attachToRoot false, so the caller must attach the
    // root view.
    return (ActivityAssetInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_asset_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAssetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view by layout id instead of inflating.
    return (ActivityAssetInfoBinding)bind(bindingComponent, view, R.layout.activity_asset_info);
  }
}

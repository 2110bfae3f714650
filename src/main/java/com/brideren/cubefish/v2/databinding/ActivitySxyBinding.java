/*
 * Base type for the activity_sxy layout, which holds a tab bar, a view pager, a divider view and
 * an included toolbar. It keeps these view references and the SXYViewModel variable, leaves
 * setViewModel to the concrete binding, and offers static factories that inflate or bind the
 * layout through DataBindingUtil.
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

public abstract class ActivitySxyBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIViewPager pages;
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITabSegment tabs;
  @NonNull
  public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
  @NonNull
  public final android.view.View vLine;
  /**
   * Written by the concrete setViewModel; getViewModel returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected com.brideren.cubefish.v2.ui.home.sxy.SXYViewModel mViewModel;

  protected ActivitySxyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUIViewPager pages, com.qmuiteam.qmui.widget.QMUITabSegment tabs,
      com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar, android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pages = pages;
    this.tabs = tabs;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a contained child of this binding.
    setContainedBinding(this.toolbar);
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.sxy.SXYViewModel viewModel);

  @Nullable
  public com.brideren.cubefish.v2.ui.home.sxy.SXYViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySxyBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_sxy, root, attachToRoot, component);
  }

  @Nullable
  public static ActivitySxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return DataBindingUtil.<ActivitySxyBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_sxy, null, false, component);
  }

  @NonNull
  public static ActivitySxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySxyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view. The cast assumes that the view was inflated from
    // activity_sxy.
    return (ActivitySxyBinding)bind(component, view, com.brideren.cubefish.v2.R.layout.activity_sxy);
  }
}

/*
 * Declares the typed handle for the activity_zzj layout. It exposes the divider, tab strip, pager
 * and included toolbar binding as final fields, and holds the ZZJViewModel bound to that layout.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.activity_zzj. Every bind
 * overload ends in ViewDataBinding.bind with the same layout id. Setting the view model is left to
 * a concrete subclass.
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
import com.brideren.cubefish.v2.ui.home.zzj.ZZJViewModel;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class ActivityZzjBinding extends ViewDataBinding {
  @Bindable
  protected ZZJViewModel mViewModel;
  @NonNull
  public final View dividerView;
  @NonNull
  public final QMUIViewPager page;
  @NonNull
  public final QMUITabSegment tabs;
  @NonNull
  public final ToolbarCommonBinding toolbar;

  protected ActivityZzjBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View dividerView, QMUIViewPager page, QMUITabSegment tabs, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.page = page;
    this.tabs = tabs;
    this.toolbar = toolbar;
    // Marks the toolbar binding as contained in this one, so a rebind the toolbar requests is
    // routed through this binding's pass.
    setContainedBinding(this.toolbar);
  }

  @Nullable
  public ZZJViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ZZJViewModel viewModel);

  @Nullable
  public static ActivityZzjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZzjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return DataBindingUtil.<ActivityZzjBinding>inflate(inflater, R.layout.activity_zzj, null, false, component);
  }

  @NonNull
  public static ActivityZzjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZzjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return DataBindingUtil.<ActivityZzjBinding>inflate(inflater, R.layout.activity_zzj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZzjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZzjBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_zzj; the layout id passed here selects which
    // binding class is created.
    return (ActivityZzjBinding)bind(component, view, R.layout.activity_zzj);
  }
}

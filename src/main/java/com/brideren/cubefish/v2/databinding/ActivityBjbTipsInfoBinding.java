/*
 * Binding for the activity_bjb_tips_info layout. It keeps final references to the included toolbar
 * binding and a WebView, plus a bindable view-model field. Its static inflate and bind overloads
 * all end in DataBindingUtil with that layout id. A concrete subclass implements setViewModel and
 * decides how the view model reaches the views; getViewModel only returns the stored field. The
 * constructor registers the toolbar as a contained binding, so the child binding is driven through
 * this one.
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
import android.webkit.WebView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.bjb.BJBTipsInfoViewModel;

public abstract class ActivityBjbTipsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setViewModel; getViewModel reads it without taking the binding's
   * lock.
   */
  @Bindable
  protected BJBTipsInfoViewModel mViewModel;

  protected ActivityBjbTipsInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarCommonBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registering the toolbar as contained makes this binding its parent, so the toolbar's rebind
    // requests are routed here instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BJBTipsInfoViewModel viewModel);

  @Nullable
  public BJBTipsInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBjbTipsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's process-wide default component, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbTipsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is also added to root; otherwise a non-null root
    // only supplies layout parameters.
    return (ActivityBjbTipsInfoBinding)DataBindingUtil.<ActivityBjbTipsInfoBinding>inflate(inflater, R.layout.activity_bjb_tips_info, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityBjbTipsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbTipsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBjbTipsInfoBinding)DataBindingUtil.<ActivityBjbTipsInfoBinding>inflate(inflater, R.layout.activity_bjb_tips_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBjbTipsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbTipsInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBjbTipsInfoBinding)bind(bindingComponent, view, R.layout.activity_bjb_tips_info);
  }
}

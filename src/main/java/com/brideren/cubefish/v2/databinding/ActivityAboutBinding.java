/*
 * Declares the typed binding for the activity_about layout. Public final fields hold the included
 * toolbar binding, the version TextView and the WebView, and mViewModel holds the bound
 * AboutViewModel. Static factories inflate or bind the layout through DataBindingUtil, which
 * returns the generated subclass for R.layout.activity_about. That subclass implements
 * setViewModel and does the dirty tracking and the work of putting values into views.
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
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.my.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected AboutViewModel mViewModel;
  @NonNull
  public final ToolbarCommonBinding toolbar;
  @NonNull
  public final TextView tvVersion;
  @NonNull
  public final WebView webView;

  /**
   * The subclass has already found the views and passes them in, so this constructor only stores
   * them.
   */
  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ToolbarCommonBinding toolbar, TextView tvVersion, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Uses this.toolbar, so it must follow the assignment above. It links the toolbar binding to
    // this one so that the toolbar is rebound during this binding's pass.
    setContainedBinding(this.toolbar);
    this.tvVersion = tvVersion;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return (ActivityAboutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (ActivityAboutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the layout id
    // tells the library which binding to build.
    return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
  }
}

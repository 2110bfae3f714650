/*
 * Declares the typed binding for activity_bjb, exposing two buttons, an ImageView, a message
 * TextView and the included toolbar binding, with mViewModel holding the bound BJBViewModel.
 * Static factories inflate the layout or bind an existing view through DataBindingUtil, which
 * returns the generated subclass. That subclass must implement setViewModel.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.bjb.BJBViewModel;

public abstract class ActivityBjbBinding extends ViewDataBinding {
  /**
   * Holds the model set by the subclass; getViewModel returns it and gives null before any model
   * is set.
   */
  @Bindable
  protected BJBViewModel mViewModel;
  @NonNull
  public final Button btnNext;
  @NonNull
  public final Button btnOne;
  @NonNull
  public final ImageView ivHead;
  @NonNull
  public final ToolbarCommonBinding toolbar;
  @NonNull
  public final TextView tvMsg;

  /**
   * The subclass finds every view and passes it in; this constructor only stores them.
   */
  protected ActivityBjbBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, Button btnOne, ImageView ivHead,
      ToolbarCommonBinding toolbar, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnOne = btnOne;
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    // Must follow the assignment of the toolbar field, since it reads this.toolbar. It makes the
    // toolbar rebind as part of this binding.
    setContainedBinding(this.toolbar);
    this.tvMsg = tvMsg;
  }

  public abstract void setViewModel(@Nullable BJBViewModel viewModel);

  @Nullable
  public BJBViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBjbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the root is added to the parent; with false the parent only supplies
    // layout parameters.
    return (ActivityBjbBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bjb, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityBjbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller must place the root view in a hierarchy.
    return (ActivityBjbBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bjb, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBjbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from activity_bjb instead of inflating a new one.
    return (ActivityBjbBinding)bind(bindingComponent, view, R.layout.activity_bjb);
  }
}

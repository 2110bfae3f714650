/*
 * Declares the typed binding for the activity_ypb layout. It exposes a next button, a head image,
 * a message text view and the included common toolbar's binding, along with the YPBViewModel bound
 * to them. The inflate overloads all resolve to DataBindingUtil.inflate with R.layout.activity_ypb
 * and substitute the default DataBindingComponent when none is passed, while bind attaches to a
 * view tree that already exists. Writing the view model is abstract, so the subclass can flag it
 * for rebinding.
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
import com.brideren.cubefish.v2.ui.home.ypb.YPBViewModel;

public abstract class ActivityYpbBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Read through getViewModel; only the subclass setter writes it, and that setter also marks it
   * dirty.
   */
  @Bindable
  protected YPBViewModel mViewModel;

  protected ActivityYpbBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView ivHead, ToolbarCommonBinding toolbar,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    // Ties the toolbar's binding to this one, so the child rebinds along with this binding.
    setContainedBinding(this.toolbar);
    this.tvMsg = tvMsg;
  }

  public abstract void setViewModel(@Nullable YPBViewModel viewModel);

  @Nullable
  public YPBViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The returned object is cast from the binding chosen for R.layout.activity_ypb.
    return (ActivityYpbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ypb, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityYpbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the inflated root is left detached for the caller
    // to place.
    return (ActivityYpbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ypb, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityYpbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYpbBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view tree instead of inflating; the layout id tells the base class which
    // binding to build.
    return (ActivityYpbBinding)bind(bindingComponent, view, R.layout.activity_ypb);
  }
}

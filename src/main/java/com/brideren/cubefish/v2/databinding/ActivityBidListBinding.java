/*
 * Declares the typed binding for activity_bid_list, exposing a LinearLayout, a RecyclerView and
 * the included toolbar binding, with mViewModel holding the bound BidListViewModel. Static
 * factories inflate or bind the layout through DataBindingUtil, which returns the generated
 * subclass. That subclass implements setViewModel and applies values to the views.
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
import android.widget.LinearLayout;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.blzc.BidListViewModel;

public abstract class ActivityBidListBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel; null until a model is bound.
   */
  @Bindable
  protected BidListViewModel mViewModel;
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final ToolbarCommonBinding toolbar;

  protected ActivityBidListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, RecyclerView recycler, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one so that the toolbar is rebound during this binding's
    // pass; this.toolbar must already be assigned.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable BidListViewModel viewModel);

  @Nullable
  public BidListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return (ActivityBidListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bid_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflate with no parent and no attach, so the caller places the returned root.
    return (ActivityBidListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bid_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBidListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBidListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout rather than creating a new one.
    return (ActivityBidListBinding)bind(bindingComponent, view, R.layout.activity_bid_list);
  }
}

/*
 * Declares the typed binding for the activity_trz layout. It holds references to a divider view, a
 * QMUI view pager and tab segment, and the binding of an included common toolbar, along with the
 * TRZViewModel that drives them. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_trz, fills in the default
 * DataBindingComponent when none is passed, and casts the result to this type. Setting the view
 * model is left abstract, so the subclass can also mark it for rebinding when it is written.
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
import com.brideren.cubefish.v2.ui.home.trz.TRZViewModel;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class ActivityTrzBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final QMUIViewPager pager;

  @NonNull
  public final QMUITabSegment tabs;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Only getViewModel reads this here; writes go through the subclass setter, which also flags the
   * change and requests a rebind.
   */
  @Bindable
  protected TRZViewModel mViewModel;

  protected ActivityTrzBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View dividerView, QMUIViewPager pager, QMUITabSegment tabs, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so its rebinding is tied to this binding's rather
    // than running on its own.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable TRZViewModel viewModel);

  @Nullable
  public TRZViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTrzBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_trz, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityTrzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, since root is null and attachToRoot is false, so the caller must
    // add the returned root view to a hierarchy itself.
    return (ActivityTrzBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_trz, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTrzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrzBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view tree of activity_trz that is already inflated instead of building a new
    // one.
    return (ActivityTrzBinding)bind(bindingComponent, view, R.layout.activity_trz);
  }
}

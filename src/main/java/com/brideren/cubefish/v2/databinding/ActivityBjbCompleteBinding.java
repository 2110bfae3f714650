/*
 * Declares the typed view fields and the factory methods for the activity_bjb_complete layout, and
 * leaves the toolbarOptions setter to a concrete subclass. Each inflate overload and bind goes
 * through DataBindingUtil, which returns the subclass that fills these fields. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
import com.brideren.cubefish.v2.config.ToolbarOptions;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public abstract class ActivityBjbCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView ivNotice4;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final QMUISpanTouchFixTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ToolbarOptions mToolbarOptions;

  protected ActivityBjbCompleteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, ImageView ivNotice4, ToolbarCommonBinding toolbar,
      QMUISpanTouchFixTextView tvSummary, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.ivNotice4 = ivNotice4;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child, so it is rebound as part of this binding.
    setContainedBinding(this.toolbar);
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ToolbarOptions getToolbarOptions() {
    return mToolbarOptions;
  }

  /**
   * Abstract; the concrete binding decides how a new value reaches the views.
   */
  public abstract void setToolbarOptions(@Nullable ToolbarOptions mToolbarOptions);

  @NonNull
  public static ActivityBjbCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root and
    // root supplies its layout params.
    return DataBindingUtil.<ActivityBjbCompleteBinding>inflate(inflater, R.layout.activity_bjb_complete, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityBjbCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates a detached tree, so layout params that depend
    // on a parent are not resolved.
    return DataBindingUtil.<ActivityBjbCompleteBinding>inflate(inflater, R.layout.activity_bjb_complete, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBjbCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbCompleteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated instead of creating one; the layout id selects which
    // binding class is built for it.
    return (ActivityBjbCompleteBinding)bind(bindingComponent, view, R.layout.activity_bjb_complete);
  }
}

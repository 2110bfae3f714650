/*
 * Holds typed references to the feedback screen's views, including an included toolbar binding,
 * and a bindable FeedbackViewModel. It also offers static factories that build the binding by
 * inflating activity_feedback or by binding an already-inflated view through DataBindingUtil.
 * Subclasses supply setViewModel.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.ui.my.feedback.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout qrlInputLayout;
  @NonNull
  public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
  @NonNull
  public final android.widget.TextView tvHintText;
  @Bindable
  protected FeedbackViewModel mViewModel;

  protected ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.Button btnSubmit, 
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout qrlInputLayout, 
      com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar, 
      android.widget.TextView tvHintText) {
    super(bindingComponent, root, localFieldCount);
    this.btnSubmit = btnSubmit;
    this.qrlInputLayout = qrlInputLayout;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as contained in this binding.
    setContainedBinding(this.toolbar);
    this.tvHintText = tvHintText;
  }
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static ActivityFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is not attached to any ViewGroup.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_feedback, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds an existing view. The activity_feedback layout id tells the data binding library which
    // binding class to create for that view.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_feedback);
  }
}

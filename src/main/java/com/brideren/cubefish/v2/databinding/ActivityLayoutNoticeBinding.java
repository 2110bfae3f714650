/*
 * Declares the typed handle for the notice filter screen layout. Its public final fields hold nine
 * checkboxes, the row containers and dividers, a RecyclerView and the nested toolbar binding, next
 * to a bindable view-model slot. Every static inflate and bind overload resolves to
 * activity_layout_notice and casts the result to this type. The concrete subclass supplies
 * setViewModel, the fixed checkbox texts and the toolbar rebinding.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.notice.LayoutNoticeViewModel;

/**
 * Left abstract: setViewModel and the binding work live in ActivityLayoutNoticeBindingImpl, which
 * the factory methods return under this type.
 */
public abstract class ActivityLayoutNoticeBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbArea;

  @NonNull
  public final CheckBox cbCurrentSituation;

  @NonNull
  public final CheckBox cbParticularYear;

  @NonNull
  public final CheckBox cbPlotRatio;

  @NonNull
  public final CheckBox cbProbability;

  @NonNull
  public final CheckBox cbPubRate;

  @NonNull
  public final CheckBox cbRenovation;

  @NonNull
  public final CheckBox cbStreet;

  @NonNull
  public final CheckBox cblandType;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout llTopSel;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Stays null until setViewModel runs. It is protected so the subclass can assign it.
   */
  @Bindable
  protected LayoutNoticeViewModel mViewModel;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters arrive sorted by field name, not by layout position. The subclass picks each one
   * from its bindings array by index, so the two orders must be kept matched.
   */
  protected ActivityLayoutNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbArea, CheckBox cbCurrentSituation, CheckBox cbParticularYear,
      CheckBox cbPlotRatio, CheckBox cbProbability, CheckBox cbPubRate, CheckBox cbRenovation,
      CheckBox cbStreet, CheckBox cblandType, LinearLayout line2, LinearLayout line3,
      LinearLayout llTopSel, RecyclerView recycler, ToolbarCommonBinding toolbar, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbArea = cbArea;
    this.cbCurrentSituation = cbCurrentSituation;
    this.cbParticularYear = cbParticularYear;
    this.cbPlotRatio = cbPlotRatio;
    this.cbProbability = cbProbability;
    this.cbPubRate = cbPubRate;
    this.cbRenovation = cbRenovation;
    this.cbStreet = cbStreet;
    this.cblandType = cblandType;
    this.line2 = line2;
    this.line3 = line3;
    this.llTopSel = llTopSel;
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Marks the toolbar as a contained binding right after it is assigned, because the call reads
    // the field.
    setContainedBinding(this.toolbar);
    this.view2 = view2;
    this.view3 = view3;
  }

  @Nullable
  public LayoutNoticeViewModel getViewModel() {
    // Null until setViewModel runs, and null again after it is passed null.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LayoutNoticeViewModel viewModel);

  @NonNull
  public static ActivityLayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true and a non-null parent, the root view is added to that parent; with a
    // null parent nothing is attached.
    return (ActivityLayoutNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_layout_notice, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityLayoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and false, so the caller must add the returned root to a container.
    return (ActivityLayoutNoticeBinding)DataBindingUtil.<ActivityLayoutNoticeBinding>inflate(inflater, R.layout.activity_layout_notice, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLayoutNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutNoticeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a view inflated from activity_layout_notice.
    return (ActivityLayoutNoticeBinding)bind(bindingComponent, view, R.layout.activity_layout_notice);
  }
}

/*
 * Declares the typed view fields and factory methods for the activity_bjb_details layout, with a
 * BJBDetailsViewModel as its bindable variable. The concrete subclass hands every view to the
 * constructor, which stores it and registers the included toolbar as a child binding. The inflate
 * overloads and bind delegate to DataBindingUtil; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.bjb.BJBDetailsViewModel;

/**
 * Holds six LinearLayout containers, a RecyclerView, a nested toolbar binding and thirteen
 * TextViews, all final and set once in the constructor.
 */
public abstract class ActivityBjbDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDismantlingArea;

  @NonNull
  public final LinearLayout llPresentSituation;

  @NonNull
  public final LinearLayout llRegenerationArea;

  @NonNull
  public final LinearLayout llToOrientation;

  @NonNull
  public final LinearLayout llTransferRate;

  @NonNull
  public final LinearLayout llUpdateMode;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvImage;

  /**
   * Unlike the plain views, this is a binding of its own, with a separate dirty state and bind
   * pass.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDismantlingArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresentSituation;

  @NonNull
  public final TextView tvProjectContent;

  @NonNull
  public final TextView tvRegenerationArea;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvToOrientation;

  @NonNull
  public final TextView tvTransferRate;

  @NonNull
  public final TextView tvUpdateMode;

  @Bindable
  protected BJBDetailsViewModel mViewModel;

  /**
   * Many parameters share the type TextView or LinearLayout, so a swapped argument would still
   * compile but store the wrong view; the subclass's call must keep this exact order.
   */
  protected ActivityBjbDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDismantlingArea, LinearLayout llPresentSituation,
      LinearLayout llRegenerationArea, LinearLayout llToOrientation, LinearLayout llTransferRate,
      LinearLayout llUpdateMode, RecyclerView rvImage, ToolbarCommonBinding toolbar,
      TextView tvAddress, TextView tvBody, TextView tvDismantlingArea, TextView tvName,
      TextView tvPresentSituation, TextView tvProjectContent, TextView tvRegenerationArea,
      TextView tvRegion, TextView tvState, TextView tvStreet, TextView tvToOrientation,
      TextView tvTransferRate, TextView tvUpdateMode) {
    // _localFieldCount sizes the base class's table of observed fields, such as the toolbar
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDismantlingArea = llDismantlingArea;
    this.llPresentSituation = llPresentSituation;
    this.llRegenerationArea = llRegenerationArea;
    this.llToOrientation = llToOrientation;
    this.llTransferRate = llTransferRate;
    this.llUpdateMode = llUpdateMode;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    // Registers the toolbar as a child, so it is rebound together with this binding.
    setContainedBinding(this.toolbar);
    this.tvAddress = tvAddress;
    this.tvBody = tvBody;
    this.tvDismantlingArea = tvDismantlingArea;
    this.tvName = tvName;
    this.tvPresentSituation = tvPresentSituation;
    this.tvProjectContent = tvProjectContent;
    this.tvRegenerationArea = tvRegenerationArea;
    this.tvRegion = tvRegion;
    this.tvState = tvState;
    this.tvStreet = tvStreet;
    this.tvToOrientation = tvToOrientation;
    this.tvTransferRate = tvTransferRate;
    this.tvUpdateMode = tvUpdateMode;
  }

  @Nullable
  public BJBDetailsViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * Abstract; the concrete binding stores the value and decides which views it refreshes.
   */
  public abstract void setViewModel(@Nullable BJBDetailsViewModel mViewModel);

  @NonNull
  public static ActivityBjbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot follows LayoutInflater rules: when true, the new tree is added to root.
    return DataBindingUtil.<ActivityBjbDetailsBinding>inflate(inflater, R.layout.activity_bjb_details, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityBjbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and a null parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the tree is inflated detached and without parent-based layout params.
    return DataBindingUtil.<ActivityBjbDetailsBinding>inflate(inflater, R.layout.activity_bjb_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBjbDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the layout id selects which binding class is created
    // for it.
    return (ActivityBjbDetailsBinding)bind(bindingComponent, view, R.layout.activity_bjb_details);
  }
}

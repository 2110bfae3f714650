/*
 * Declares the typed binding for the activity_ypb_details layout. It gives direct access to a
 * LinearLayout container, two RecyclerViews, the included toolbar binding and eleven TextViews,
 * along with the YPBDetailsViewModel bound to them. The constructor only stores the views it is
 * given and registers the toolbar as a child binding; which slot each view comes from is left to
 * the subclass. Every static inflate and bind overload funnels into DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_ypb_details, supplies the default
 * DataBindingComponent when none is given, and casts the result.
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
import com.brideren.cubefish.v2.ui.home.ypb.YPBDetailsViewModel;

public abstract class ActivityYpbDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final RecyclerView recyclerResultPic;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvDepict;

  @NonNull
  public final TextView tvDepictResult;

  @NonNull
  public final TextView tvProjectDistrictKey;

  @NonNull
  public final TextView tvProjectDistrictValue;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectResult;

  @NonNull
  public final TextView tvProjectResultTimeKey;

  @NonNull
  public final TextView tvProjectResultTimeValue;

  @NonNull
  public final TextView tvProjectState;

  @NonNull
  public final TextView tvProjectTimeKey;

  @NonNull
  public final TextView tvProjectTimeValue;

  /**
   * Exposed through getViewModel; the abstract setViewModel leaves it to the subclass to store the
   * value and schedule a rebind.
   */
  @Bindable
  protected YPBDetailsViewModel mViewModel;

  /**
   * The views arrive in the alphabetical order of the field names, so a subclass must pass each
   * one in exactly that position. Many of the parameters share the type TextView, so two swapped
   * arguments would still compile yet bind the wrong views.
   */
  protected ActivityYpbDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llResult, RecyclerView recyclerPic,
      RecyclerView recyclerResultPic, ToolbarCommonBinding toolbar, TextView tvDepict,
      TextView tvDepictResult, TextView tvProjectDistrictKey, TextView tvProjectDistrictValue,
      TextView tvProjectName, TextView tvProjectResult, TextView tvProjectResultTimeKey,
      TextView tvProjectResultTimeValue, TextView tvProjectState, TextView tvProjectTimeKey,
      TextView tvProjectTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResult = llResult;
    this.recyclerPic = recyclerPic;
    this.recyclerResultPic = recyclerResultPic;
    this.toolbar = toolbar;
    // Registering the toolbar ties its rebinding to this binding's, so the subclass can drive both
    // together.
    setContainedBinding(this.toolbar);
    this.tvDepict = tvDepict;
    this.tvDepictResult = tvDepictResult;
    this.tvProjectDistrictKey = tvProjectDistrictKey;
    this.tvProjectDistrictValue = tvProjectDistrictValue;
    this.tvProjectName = tvProjectName;
    this.tvProjectResult = tvProjectResult;
    this.tvProjectResultTimeKey = tvProjectResultTimeKey;
    this.tvProjectResultTimeValue = tvProjectResultTimeValue;
    this.tvProjectState = tvProjectState;
    this.tvProjectTimeKey = tvProjectTimeKey;
    this.tvProjectTimeValue = tvProjectTimeValue;
  }

  public abstract void setViewModel(@Nullable YPBDetailsViewModel viewModel);

  @Nullable
  public YPBDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYpbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This shortcut and the other overloads all end in one of the calls that name
    // R.layout.activity_ypb_details.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYpbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The caller decides through root and attachToRoot whether the inflated tree is added to a
    // parent right away.
    return (ActivityYpbDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ypb_details, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityYpbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYpbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy itself.
    return (ActivityYpbDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ypb_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityYpbDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYpbDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view tree that is already inflated instead of inflating; the layout id lets the base
    // class pick the matching binding.
    return (ActivityYpbDetailsBinding)bind(bindingComponent, view, R.layout.activity_ypb_details);
  }
}

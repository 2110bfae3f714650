/*
 * Declares the binding for the activity_zct_file layout: public handles to the header layout,
 * folder icon, title text, pull-refresh wrapper, list and the included toolbar binding, plus the
 * bound ZCTFileViewModel. Every static inflate and bind overload ends in DataBindingUtil with this
 * layout id. Each uses the default binding component unless a component is passed in. The concrete
 * subclass decides what setViewModel triggers and how the model reaches the views.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.zct.ZCTFileViewModel;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public abstract class ActivityZctFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadLayout;
  @NonNull
  public final ImageView ivFolderIcon;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final QMUIPullRefreshLayout refresh;
  /**
   * Holds the binding of the included toolbar layout, not a plain view, so it keeps its own
   * variables and pending bindings.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;
  @NonNull
  public final TextView tvSuperName;
  @Bindable
  protected ZCTFileViewModel mViewModel;

  protected ActivityZctFileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeadLayout, ImageView ivFolderIcon,
      RecyclerView recycler, QMUIPullRefreshLayout refresh, ToolbarCommonBinding toolbar,
      TextView tvSuperName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadLayout = clHeadLayout;
    this.ivFolderIcon = ivFolderIcon;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
    // Marks the toolbar as contained in this binding, so its rebind requests are routed through
    // this parent rather than scheduled on their own.
    setContainedBinding(this.toolbar);
    this.tvSuperName = tvSuperName;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted and
   * leads to null toolbar options on the next pass.
   */
  public abstract void setViewModel(@Nullable ZCTFileViewModel viewModel);

  @Nullable
  public ZCTFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityZctFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload ends in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZctFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityZctFileBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_zct_file, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityZctFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZctFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the view is inflated detached from any container.
    return (ActivityZctFileBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_zct_file, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityZctFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZctFileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for this layout id. The cast assumes the view was inflated from
    // activity_zct_file.
    return (ActivityZctFileBinding)bind(bindingComponent, view, R.layout.activity_zct_file);
  }
}

/*
 * Declares the typed handle for the invest detail screen layout. Its public final fields hold the
 * views looked up from that layout, including the nested toolbar binding, next to a bindable
 * view-model slot. Every static inflate and bind overload resolves to activity_invest_detail and
 * casts the result to this type. The concrete subclass the library returns,
 * ActivityInvestDetailBindingImpl, supplies setViewModel and the rebinding logic.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.trz.InvestDetailViewModel;

public abstract class ActivityInvestDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llInfo;

  @Bindable
  protected InvestDetailViewModel mViewModel;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only stores views that are already resolved. The subclass passes them in from its bindings
   * array, so each cast there must match the parameter position here.
   */
  protected ActivityInvestDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBtn, LinearLayout llHead, LinearLayout llInfo,
      ToolbarCommonBinding toolbar, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBtn = flBtn;
    this.llHead = llHead;
    this.llInfo = llInfo;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as contained in this one. It runs after the
    // assignment because the call reads the field just set.
    setContainedBinding(this.toolbar);
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Nullable
  public InvestDetailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InvestDetailViewModel viewModel);

  @NonNull
  public static ActivityInvestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so this overload and the four-argument one act alike
    // when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityInvestDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invest_detail, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityInvestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no container's layout parameters are applied, and the caller
    // must add the returned root itself.
    return (ActivityInvestDetailBinding)DataBindingUtil.<ActivityInvestDetailBinding>inflate(inflater, R.layout.activity_invest_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInvestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvestDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that is already inflated; a view from a different layout is not accepted.
    return (ActivityInvestDetailBinding)bind(bindingComponent, view, R.layout.activity_invest_detail);
  }
}

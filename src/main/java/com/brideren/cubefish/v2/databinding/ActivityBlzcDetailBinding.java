/*
 * Binding for the activity_blzc_detail layout, holding final references to its views and a
 * bindable view-model field. The views are a LinearLayout, a RecyclerView, a Fresco
 * SimpleDraweeView, the included toolbar binding, a WebView and twenty-eight TextViews. The
 * constructor only stores what the subclass passes in and links the toolbar as a contained
 * binding. The static inflate and bind overloads all reach DataBindingUtil with the
 * activity_blzc_detail layout id. Apart from the view model, which a subclass's setViewModel sets,
 * the fields are plain view handles that callers fill or configure directly.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.blzc.BLZCDetailViewModel;

public abstract class ActivityBlzcDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCount;

  /**
   * Exposed without an adapter or layout manager being set here, so whoever uses the binding has
   * to attach them before it lays out any rows.
   */
  @NonNull
  public final RecyclerView rvBidRecord;

  /**
   * A Fresco view, so Fresco has to be initialized before this layout is inflated, or inflation
   * fails.
   */
  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvAlternationBulletin;

  @NonNull
  public final TextView tvBidRecord;

  @NonNull
  public final TextView tvBiddingCode;

  @NonNull
  public final TextView tvBond;

  @NonNull
  public final TextView tvBottomPic;

  @NonNull
  public final TextView tvContactWay;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvCorporeLocation;

  @NonNull
  public final TextView tvCurrPic;

  @NonNull
  public final TextView tvDelayed;

  @NonNull
  public final TextView tvDisposalUnit;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final TextView tvEvaluationPrice;

  @NonNull
  public final TextView tvNoticeSale;

  @NonNull
  public final TextView tvPreemption;

  @NonNull
  public final TextView tvPreemptive;

  @NonNull
  public final TextView tvPriceIncrease;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Handed out as is; nothing here configures its settings or loads content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setViewModel and returned as stored by getViewModel.
   */
  @Bindable
  protected BLZCDetailViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name and must match the subclass's call one
   * for one; each view argument is stored as given.
   */
  protected ActivityBlzcDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCount, RecyclerView rvBidRecord,
      SimpleDraweeView sdvHead, ToolbarCommonBinding toolbar, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7,
      TextView tvAlternationBulletin, TextView tvBidRecord, TextView tvBiddingCode, TextView tvBond,
      TextView tvBottomPic, TextView tvContactWay, TextView tvContacts,
      TextView tvCorporeLocation, TextView tvCurrPic, TextView tvDelayed,
      TextView tvDisposalUnit, TextView tvEnroll, TextView tvEvaluationPrice,
      TextView tvNoticeSale, TextView tvPreemption, TextView tvPreemptive,
      TextView tvPriceIncrease, TextView tvRemainingTime, TextView tvSellingPrice,
      TextView tvState, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCount = llCount;
    this.rvBidRecord = rvBidRecord;
    this.sdvHead = sdvHead;
    this.toolbar = toolbar;
    // Making the toolbar a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.toolbar);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAlternationBulletin = tvAlternationBulletin;
    this.tvBidRecord = tvBidRecord;
    this.tvBiddingCode = tvBiddingCode;
    this.tvBond = tvBond;
    this.tvBottomPic = tvBottomPic;
    this.tvContactWay = tvContactWay;
    this.tvContacts = tvContacts;
    this.tvCorporeLocation = tvCorporeLocation;
    this.tvCurrPic = tvCurrPic;
    this.tvDelayed = tvDelayed;
    this.tvDisposalUnit = tvDisposalUnit;
    this.tvEnroll = tvEnroll;
    this.tvEvaluationPrice = tvEvaluationPrice;
    this.tvNoticeSale = tvNoticeSale;
    this.tvPreemption = tvPreemption;
    this.tvPreemptive = tvPreemptive;
    this.tvPriceIncrease = tvPriceIncrease;
    this.tvRemainingTime = tvRemainingTime;
    this.tvSellingPrice = tvSellingPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BLZCDetailViewModel viewModel);

  @Nullable
  public BLZCDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBlzcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlzcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; in either case a non-null root
    // supplies layout parameters.
    return (ActivityBlzcDetailBinding)DataBindingUtil.<ActivityBlzcDetailBinding>inflate(inflater, R.layout.activity_blzc_detail, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityBlzcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlzcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and no attachment, so the returned root has no parent-derived layout parameters
    // until it is added.
    return (ActivityBlzcDetailBinding)DataBindingUtil.<ActivityBlzcDetailBinding>inflate(inflater, R.layout.activity_blzc_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBlzcDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlzcDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view inflated from activity_blzc_detail rather than inflating a new one.
    return (ActivityBlzcDetailBinding)bind(bindingComponent, view, R.layout.activity_blzc_detail);
  }
}

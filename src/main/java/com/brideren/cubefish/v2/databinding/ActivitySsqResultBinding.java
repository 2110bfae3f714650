/*
 * Declares the typed view handles of the SSQ result layout, which are a back button, an included
 * toolbar binding, twelve item TextViews and a tip TextView, along with the SSQResultViewModel
 * they show. The static inflate and bind methods go through DataBindingUtil with the
 * activity_ssq_result layout and cast the result to this type. setViewModel is left abstract for a
 * subclass to implement together with the binding logic.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.widget.TextView;

public abstract class ActivitySsqResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBack;
    /**
     * getViewModel returns this field as it is, so it stays null until something assigns it.
     */
    @Bindable
    protected com.brideren.cubefish.v2.ui.home.ssq.SSQResultViewModel mViewModel;
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final TextView tvItem1;
    @NonNull
    public final TextView tvItem10;
    @NonNull
    public final TextView tvItem11;
    @NonNull
    public final TextView tvItem12;
    @NonNull
    public final TextView tvItem2;
    @NonNull
    public final TextView tvItem3;
    @NonNull
    public final TextView tvItem4;
    @NonNull
    public final TextView tvItem5;
    @NonNull
    public final TextView tvItem6;
    @NonNull
    public final TextView tvItem7;
    @NonNull
    public final TextView tvItem8;
    @NonNull
    public final TextView tvItem9;
    @NonNull
    public final TextView tvTip;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; each
     * view argument is kept in the final field of the same name.
     */
    protected ActivitySsqResultBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnBack
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
        , TextView tvItem1
        , TextView tvItem10
        , TextView tvItem11
        , TextView tvItem12
        , TextView tvItem2
        , TextView tvItem3
        , TextView tvItem4
        , TextView tvItem5
        , TextView tvItem6
        , TextView tvItem7
        , TextView tvItem8
        , TextView tvItem9
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding so the base class treats it as a child of
        // this binding.
        setContainedBinding(this.toolbar);
        this.tvItem1 = tvItem1;
        this.tvItem10 = tvItem10;
        this.tvItem11 = tvItem11;
        this.tvItem12 = tvItem12;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvItem5 = tvItem5;
        this.tvItem6 = tvItem6;
        this.tvItem7 = tvItem7;
        this.tvItem8 = tvItem8;
        this.tvItem9 = tvItem9;
        this.tvTip = tvTip;
    }
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.ssq.SSQResultViewModel viewModel);
    @Nullable
    public com.brideren.cubefish.v2.ui.home.ssq.SSQResultViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySsqResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; root and attachToRoot mean the same as
        // in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySsqResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySsqResultBinding)android.databinding.DataBindingUtil.<ActivitySsqResultBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_ssq_result, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivitySsqResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySsqResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySsqResultBinding)android.databinding.DataBindingUtil.<ActivitySsqResultBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_ssq_result, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySsqResultBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySsqResultBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the cast depends on the view having come from
        // activity_ssq_result.
        return (ActivitySsqResultBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_ssq_result);
    }
}

/*
 * Declares the toolbar binding, web view and view model slot for the binding of
 * activity_simple_web_page, and offers static factories that inflate that layout or bind a view
 * already inflated from it. A subclass passes the mapped views to the constructor and implements
 * setViewModel, while getViewModel returns the last stored model. Each factory without a component
 * argument forwards the default DataBindingComponent to its overload with one.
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

/**
 * Base for activity_simple_web_page: a web view under the included toolbar.
 */
public abstract class ActivitySimpleWebPageBinding extends ViewDataBinding {

    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected com.brideren.cubefish.v2.ui.other.SimpleWebPageViewModel mViewModel;

    /**
     * Views are passed by position, so the subclass must keep the toolbar-then-web-view order.
     */
    protected ActivitySimpleWebPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registers the already assigned toolbar as a nested binding whose rebind requests go
        // through this one.
        setContainedBinding(this.toolbar);
        this.webView = webView;
    }

    /**
     * Implementations decide whether storing the model also schedules a pass.
     */
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.other.SimpleWebPageViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.other.SimpleWebPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySimpleWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySimpleWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySimpleWebPageBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_simple_web_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySimpleWebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is neither attached nor given parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySimpleWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySimpleWebPageBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_simple_web_page, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySimpleWebPageBinding bind(@NonNull View view) {
        // Wraps an existing activity_simple_web_page view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySimpleWebPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view's binding belongs to activity_simple_web_page.
        return (ActivitySimpleWebPageBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_simple_web_page);
    }
}

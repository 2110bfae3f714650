/*
 * Declares the typed binding for activity_bjb_one_on_one: it holds the layout's views as final
 * fields and the BJBOneOnOneViewModel as a bindable property. The views are supplied once through
 * the protected constructor by a concrete subclass, which also implements setViewModel. The static
 * inflate and bind overloads all reduce to two library calls keyed on the layout resource.
 * Overloads without a component fill in DataBindingUtil's default component first.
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
 * Base for activity_bjb_one_on_one: the one-on-one process page: a web view and a customer-service button.
 */
public abstract class ActivityBjbOneOnOneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flServer;
    /**
     * A nested binding for the included toolbar layout, not a view; it is registered as a
     * contained binding in the constructor.
     */
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected com.brideren.cubefish.v2.ui.home.bjb.BJBOneOnOneViewModel mViewModel;

    /**
     * Subclasses must pass the views in this parameter order; the casts in a subclass rely on it.
     */
    protected ActivityBjbOneOnOneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flServer
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flServer = flServer;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child of this binding so the library treats it as
        // part of this one.
        setContainedBinding(this.toolbar);
        this.webView = webView;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; the views update on a
     * later pass, not inside the call.
     */
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.bjb.BJBOneOnOneViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.home.bjb.BJBOneOnOneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBjbOneOnOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false the returned view is not added to root; root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityBjbOneOnOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBjbOneOnOneBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_bjb_one_on_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBjbOneOnOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBjbOneOnOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the root view gets no layout parameters from a container.
        return DataBindingUtil.<ActivityBjbOneOnOneBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_bjb_one_on_one, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBjbOneOnOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBjbOneOnOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds or reuses the binding for an already inflated view of this layout; the cast
        // assumes that layout id.
        return (ActivityBjbOneOnOneBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_bjb_one_on_one);
    }
}

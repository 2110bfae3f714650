/*
 * Declares the typed handle for toolbar_common that callers inflate or attach to and then give a
 * ToolbarOptions. The constructor receives the views already found by the concrete binding and
 * stores them as public fields. setOptions is left to that subclass, which marks the options dirty
 * and schedules a rebind. The static inflate and bind helpers all pass through DataBindingUtil or
 * ViewDataBinding with the toolbar_common layout id, using the default component when none is
 * given.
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
 * Base for toolbar_common, the toolbar included by most screens. Its root is a v7 Toolbar; the
 * back view, search view and end view (with its text) are exposed, and the title, the visibility
 * of those views and the status-bar padding follow the bound ToolbarOptions.
 */
public abstract class ToolbarCommonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvOther;
    @NonNull
    public final android.widget.LinearLayout viewBack;
    @NonNull
    public final android.widget.FrameLayout viewOther;
    @NonNull
    public final android.widget.ImageView viewSearch;
    /**
     * Written only through setOptions; getOptions returns it as is, so it is null until the first
     * set.
     */
    @Bindable
    protected com.brideren.cubefish.v2.config.ToolbarOptions mOptions;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * ToolbarCommonBindingImpl passes 6, one for each ToolbarOptions observable.
     */
    protected ToolbarCommonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvOther
        , android.widget.LinearLayout viewBack
        , android.widget.FrameLayout viewOther
        , android.widget.ImageView viewSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOther = tvOther;
        this.viewBack = viewBack;
        this.viewOther = viewOther;
        this.viewSearch = viewSearch;
    }

    public abstract void setOptions(@Nullable com.brideren.cubefish.v2.config.ToolbarOptions options);

    @Nullable
    public com.brideren.cubefish.v2.config.ToolbarOptions getOptions() {
        return mOptions;
    }

    @NonNull
    public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the toolbar is added to root; with false, root only supplies the
        // layout params. Either way the binding of the toolbar is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarCommonBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.toolbar_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the toolbar comes back detached, for the caller to add to a
        // container.
        return DataBindingUtil.<ToolbarCommonBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.toolbar_common, null, false, bindingComponent);
    }
    @NonNull
    public static ToolbarCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from toolbar_common; the result is cast, so a binding of
        // another class for that view fails here.
        return (ToolbarCommonBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.toolbar_common);
    }
}

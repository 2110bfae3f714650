/*
 * Base of the activity_bjb_file binding. It holds the RecyclerView, the included toolbar's own
 * binding and the view model, and offers the static inflate and bind entry points. Each entry
 * point goes through DataBindingUtil with R.layout.activity_bjb_file, which picks the
 * implementation through the mapper, so callers get this abstract type back. The overloads without
 * a component use DataBindingUtil's default one.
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
 * Base for activity_bjb_file: the file list of a safety tip, under the included toolbar.
 */
public abstract class ActivityBjbFileBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    /**
     * The toolbar is a binding, not a view: its variables and views are reached through this
     * object.
     */
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @Bindable
    protected com.brideren.cubefish.v2.ui.home.bjb.BJBFileViewModel mViewModel;

    protected ActivityBjbFileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Registering the included binding routes the toolbar's rebind requests through this one.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.bjb.BJBFileViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.home.bjb.BJBFileViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityBjbFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBjbFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBjbFileBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_bjb_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBjbFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBjbFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityBjbFileBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_bjb_file, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBjbFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBjbFileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an inflated activity_bjb_file. The cast relies on the
        // mapper building a subclass of this type for that layout id.
        return (ActivityBjbFileBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_bjb_file);
    }
}

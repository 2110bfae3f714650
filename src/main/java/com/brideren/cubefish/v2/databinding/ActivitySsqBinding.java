/*
 * Declares the typed view fields and the view model slot for activity_ssq, with static entry
 * points that inflate or bind that layout through DataBindingUtil. The constructor only stores the
 * views a subclass hands in and registers the included toolbar binding. The view model is set
 * through the abstract setter and read back with getViewModel.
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
 * Base for activity_ssq: the land calculator input screen.
 */
public abstract class ActivitySsqBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnAdd;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.EditText et1;
    @NonNull
    public final android.widget.EditText et2;
    @NonNull
    public final android.widget.EditText et3;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @Bindable
    protected com.brideren.cubefish.v2.ui.home.ssq.SSQViewModel mViewModel;

    protected ActivitySsqBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAdd
        , android.widget.Button btnNext
        , android.widget.EditText et1
        , android.widget.EditText et2
        , android.widget.EditText et3
        , android.support.v7.widget.RecyclerView recycler
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnNext = btnNext;
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Registers the included toolbar binding with this one, so it is treated as a child of
        // this layout.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.ssq.SSQViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.home.ssq.SSQViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySsqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySsqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so DataBindingUtil can build the binding for activity_ssq.
        return DataBindingUtil.<ActivitySsqBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_ssq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySsqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySsqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return DataBindingUtil.<ActivitySsqBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_ssq, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySsqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySsqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view that is already inflated; the cast assumes that view came from
        // activity_ssq.
        return (ActivitySsqBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_ssq);
    }
}

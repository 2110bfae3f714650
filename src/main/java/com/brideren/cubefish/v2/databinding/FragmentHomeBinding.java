/*
 * Declares the typed views of fragment_home (a list, a pull-to-refresh container and the included
 * toolbar binding) and the view model slot. Static helpers inflate or bind that layout through
 * DataBindingUtil. The constructor stores what the subclass found and links the toolbar binding as
 * a contained child, so its changes reach this binding.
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
 * Base for fragment_home: the home list under the included toolbar.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh;
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @Bindable
    protected com.brideren.cubefish.v2.ui.main.fragment.HomeViewModel mViewModel;

    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
    ) {
        // _localFieldCount is handed to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
        this.toolbar = toolbar;
        // Must run after the field is assigned, since it registers this.toolbar as a child of this
        // binding.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.main.fragment.HomeViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.main.fragment.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding DataBindingUtil builds; root and attachToRoot follow
        // LayoutInflater.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller places the root view.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_home, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view being the root of a fragment_home inflation.
        return (FragmentHomeBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_home);
    }
}

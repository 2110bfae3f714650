/*
 * Declares the typed views of fragment_bjb_project (a list, a pull-to-refresh container and two
 * text views) plus the view model slot. Static helpers inflate or bind that layout via
 * DataBindingUtil. A subclass looks the views up and hands them to the constructor, which stores
 * them. The view model enters only through the abstract setter.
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
 * Base for fragment_bjb_project: the project list with its sort bar.
 */
public abstract class FragmentBjbProjectBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvSort;
    @NonNull
    public final android.widget.TextView tvSortName;
    @Bindable
    protected com.brideren.cubefish.v2.ui.my.project.BJBProjectViewModel mViewModel;

    protected FragmentBjbProjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refreshLayout
        , android.widget.TextView tvSort
        , android.widget.TextView tvSortName
    ) {
        // _localFieldCount is forwarded to the base class as the number of fields the subclass
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tvSort = tvSort;
        this.tvSortName = tvSortName;
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.project.BJBProjectViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.my.project.BJBProjectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBjbProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBjbProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build; the parent and attach flag
        // follow LayoutInflater semantics.
        return DataBindingUtil.<FragmentBjbProjectBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_bjb_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBjbProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBjbProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, so no container's layout params are applied and the
        // caller attaches the root.
        return DataBindingUtil.<FragmentBjbProjectBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_bjb_project, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBjbProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBjbProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Assumes the view is the root of a fragment_bjb_project inflation before casting.
        return (FragmentBjbProjectBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_bjb_project);
    }
}

/*
 * Holds the two views of fragment_trz_invest, the recycler and the pull-to-refresh layout, with a
 * bindable TRZInvestViewModel that a subclass fills through setViewModel. Every static inflate and
 * bind overload ends in DataBindingUtil or ViewDataBinding with the fragment_trz_invest layout id.
 * The shorter overloads only add DataBindingUtil.getDefaultComponent() as the component.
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
 * Base for fragment_trz_invest: the invest list.
 */
public abstract class FragmentTrzInvestBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh;
    @Bindable
    protected com.brideren.cubefish.v2.ui.home.trz.TRZInvestViewModel mViewModel;

    /**
     * _localFieldCount is how many observed fields the base class tracks; the subclass passes 0.
     * Both views arrive already found and cast by the subclass.
     */
    protected FragmentTrzInvestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.trz.TRZInvestViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.home.trz.TRZInvestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTrzInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrzInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTrzInvestBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_trz_invest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTrzInvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrzInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is neither attached nor given layout
        // parameters from a container.
        return DataBindingUtil.<FragmentTrzInvestBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_trz_invest, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTrzInvestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrzInvestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for view, which must be the root
        // of a fragment_trz_invest layout; the result is cast to this base type.
        return (FragmentTrzInvestBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_trz_invest);
    }
}

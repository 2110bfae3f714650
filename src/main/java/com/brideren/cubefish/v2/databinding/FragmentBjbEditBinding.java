/*
 * Holds the typed views and the view model slot for fragment_bjb_edit, and offers static helpers
 * that inflate or bind that layout through DataBindingUtil. Subclasses pass in the views they
 * looked up. Nothing here registers a contained binding, so the constructor only stores fields.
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
 * Base for fragment_bjb_edit: one stage page: the node list and the next-stage button.
 */
public abstract class FragmentBjbEditBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton rbNext;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @Bindable
    protected com.brideren.cubefish.v2.ui.home.bjb.BJBEditFragmentViewModel mViewModel;

    protected FragmentBjbEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton rbNext
        , android.support.v7.widget.RecyclerView recycler
    ) {
        // _localFieldCount, the number of observed fields the subclass tracks, is passed straight
        // to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbNext = rbNext;
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.bjb.BJBEditFragmentViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.home.bjb.BJBEditFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBjbEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBjbEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding DataBindingUtil creates; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return DataBindingUtil.<FragmentBjbEditBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_bjb_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBjbEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBjbEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller adds the returned root view to a
        // container.
        return DataBindingUtil.<FragmentBjbEditBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_bjb_edit, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBjbEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBjbEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_bjb_edit.
        return (FragmentBjbEditBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_bjb_edit);
    }
}

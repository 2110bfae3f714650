/*
 * Declares the ZCT screen's binding: public fields for the recycler, the pull-to-refresh layout
 * and the included toolbar binding, plus a bindable ZCTViewModel. Every static inflate and bind
 * overload resolves to the activity_zct layout, and those without a component use
 * DataBindingUtil's default component.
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

public abstract class ActivityZctBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh;
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    /**
     * Holds the view model that subclasses set through setViewModel; getViewModel returns it as
     * is, including null.
     */
    @Bindable
    protected com.brideren.cubefish.v2.ui.home.zct.ZCTViewModel mViewModel;

    protected ActivityZctBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
        this.toolbar = toolbar;
        // Registers the toolbar as a child binding of this one, so the two are tied together
        // rather than the toolbar binding standing alone.
        setContainedBinding(this.toolbar);
    }
    /**
     * Subclasses store the view model and mark it dirty so the next binding pass re-reads its
     * values.
     */
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.zct.ZCTViewModel viewModel);
    @Nullable
    public com.brideren.cubefish.v2.ui.home.zct.ZCTViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityZctBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZctBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the fixed activity_zct layout id, so the returned
        // object is whatever binding it creates for that layout.
        return DataBindingUtil.<ActivityZctBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_zct, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityZctBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZctBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to add the root
        // view.
        return DataBindingUtil.<ActivityZctBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_zct, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityZctBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZctBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_zct layout, because the result of bind is cast
        // to ActivityZctBinding.
        return (ActivityZctBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_zct);
    }
}

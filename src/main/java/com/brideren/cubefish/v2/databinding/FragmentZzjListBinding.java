/*
 * Holds the recycler and refresh views of fragment_zzj_list and a bindable ZZJExpertListViewModel
 * that a subclass fills through setViewModel. The inflate overloads create the binding from the
 * fragment_zzj_list layout, and the bind overloads wrap an already inflated view. Every short
 * overload fills in DataBindingUtil.getDefaultComponent() and calls the full form.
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
 * Base for fragment_zzj_list: the expert list.
 */
public abstract class FragmentZzjListBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh;
    @Bindable
    protected com.brideren.cubefish.v2.ui.home.zzj.ZZJExpertListViewModel mViewModel;

    /**
     * The subclass finds and casts both views before calling here; _localFieldCount is 0 in the
     * shown subclass.
     */
    protected FragmentZzjListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.zzj.ZZJExpertListViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.home.zzj.ZZJExpertListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentZzjListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentZzjListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentZzjListBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_zzj_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentZzjListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentZzjListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: the parent is null and attachToRoot is false, so no layout parameters
        // come from a container.
        return DataBindingUtil.<FragmentZzjListBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_zzj_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentZzjListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentZzjListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from fragment_zzj_list; the layout id picks the binding,
        // which is then cast.
        return (FragmentZzjListBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_zzj_list);
    }
}

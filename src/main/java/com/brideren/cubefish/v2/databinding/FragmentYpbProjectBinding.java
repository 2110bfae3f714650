/*
 * Holds the recycler and refreshLayout views of fragment_ypb_project with a bindable
 * YPBProjectViewModel that a subclass stores through setViewModel. The static inflate overloads
 * build the binding from the fragment_ypb_project layout id, and the bind overloads attach one to
 * an already inflated view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() and forwards to its full form.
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
 * Base for fragment_ypb_project: the project list.
 */
public abstract class FragmentYpbProjectBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refreshLayout;
    @Bindable
    protected com.brideren.cubefish.v2.ui.my.project.YPBProjectViewModel mViewModel;

    /**
     * Receives the views ready-made from the subclass; _localFieldCount goes to the base class,
     * which sizes its observed-field tracking by it.
     */
    protected FragmentYpbProjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.project.YPBProjectViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.my.project.YPBProjectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentYpbProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; that component may be null, as the @Nullable
        // parameter allows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYpbProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentYpbProjectBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_ypb_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentYpbProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYpbProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return DataBindingUtil.<FragmentYpbProjectBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_ypb_project, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentYpbProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYpbProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of fragment_ypb_project; the binding found for that layout id is
        // cast to this type.
        return (FragmentYpbProjectBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_ypb_project);
    }
}

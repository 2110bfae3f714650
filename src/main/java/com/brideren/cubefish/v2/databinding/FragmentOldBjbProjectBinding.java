/*
 * Holds the views of fragment_old_bjb_project and an OldBJBProjectViewModel reference. The views
 * are a list, its QMUI pull-to-refresh container and two sort labels. Static inflate and bind
 * factories build the binding for that layout. The short overloads fill in DataBindingUtil's
 * default component and hand off to the full ones, which pass the layout id so DataBindingUtil
 * returns the concrete subclass.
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
 * Base for fragment_old_bjb_project: the old project list with its sort bar.
 */
public abstract class FragmentOldBjbProjectBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    /**
     * A QMUI pull-to-refresh container; this binding registers no refresh listener on it, so
     * callers must wire one.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refreshLayout;
    /**
     * This binding sets no text on tvSort or tvSortName, so their content comes from the layout or
     * from callers.
     */
    @NonNull
    public final android.widget.TextView tvSort;
    @NonNull
    public final android.widget.TextView tvSortName;
    /**
     * Only stored by the subclass; getViewModel returns whatever was last set, or null.
     */
    @Bindable
    protected com.brideren.cubefish.v2.old.bjb.OldBJBProjectViewModel mViewModel;

    protected FragmentOldBjbProjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refreshLayout
        , android.widget.TextView tvSort
        , android.widget.TextView tvSortName
    ) {
        // The views arrive already cast by the subclass; this constructor only keeps them.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tvSort = tvSort;
        this.tvSortName = tvSortName;
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.old.bjb.OldBJBProjectViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.old.bjb.OldBJBProjectViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    @NonNull
    public static FragmentOldBjbProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was installed
        // with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOldBjbProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root is added to the parent only when attachToRoot is true and root is not null.
        return DataBindingUtil.<FragmentOldBjbProjectBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_old_bjb_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOldBjbProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOldBjbProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attach is false, so the returned root is detached and the caller
        // places it.
        return DataBindingUtil.<FragmentOldBjbProjectBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_old_bjb_project, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOldBjbProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOldBjbProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_old_bjb_project; the layout id passed
        // here is what makes the cast hold.
        return (FragmentOldBjbProjectBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_old_bjb_project);
    }
}

/*
 * Declares the views and view-model slot of the collection list screen and leaves the binding
 * logic to a subclass that implements setViewModel. Every inflate overload ends in DataBindingUtil
 * with the activity_my_collection layout and uses the default binding component when none is
 * passed. bind wraps a view already inflated from that layout.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.my.collection.MyCollectionViewModel;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

abstract public class ActivityMyCollectionBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel; getViewModel returns it as stored, possibly null.
     */
    @Bindable
    protected MyCollectionViewModel mViewModel;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final QMUIPullRefreshLayout refresh;
    @NonNull
    public final ToolbarCommonBinding toolbar;

    /**
     * The included toolbar binding is registered as contained, making it a child of this binding.
     */
    protected ActivityMyCollectionBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recycler,
        QMUIPullRefreshLayout refresh, ToolbarCommonBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    public abstract void setViewModel(@Nullable MyCollectionViewModel viewModel);
    @Nullable
    public MyCollectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyCollectionBinding>inflate(inflater, R.layout.activity_my_collection, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return DataBindingUtil.<ActivityMyCollectionBinding>inflate(inflater, R.layout.activity_my_collection, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_my_collection.
        return (ActivityMyCollectionBinding) bind(bindingComponent, view, R.layout.activity_my_collection);
    }

}

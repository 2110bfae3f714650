/*
 * Holds typed references to the views of the fragment_news layout: a divider, a QMUITabSegment tab
 * strip, a QMUIViewPager and an included toolbar binding. It also holds the NewsViewModel that a
 * subclass fills in. The static inflate and bind overloads create or wrap the layout through
 * DataBindingUtil, using either the default component or a given one. setViewModel is left to the
 * subclass that applies the model.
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

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.main.fragment.NewsViewModel;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentNewsBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final QMUIViewPager newsPage;

    @NonNull
    public final QMUITabSegment tabs;

    /**
     * Binding of the included toolbar layout. The constructor makes this binding its parent, so
     * the toolbar's rebind requests are handled here.
     */
    @NonNull
    public final ToolbarCommonBinding toolbar;

    /**
     * Observable property written by the subclass's setViewModel; getViewModel returns it, and it
     * may be null.
     */
    @Bindable
    protected NewsViewModel mViewModel;

    protected FragmentNewsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View dividerView, QMUIViewPager newsPage, QMUITabSegment tabs, ToolbarCommonBinding toolbar) {
        // _localFieldCount comes from the subclass and sizes the library's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.newsPage = newsPage;
        this.tabs = tabs;
        this.toolbar = toolbar;
        // Registering the toolbar as contained routes its rebinds through this binding.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable NewsViewModel viewModel);

    @Nullable
    public NewsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNewsBinding)DataBindingUtil.<FragmentNewsBinding>inflate(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is neither attached nor given a container's
        // layout params.
        return (FragmentNewsBinding)DataBindingUtil.<FragmentNewsBinding>inflate(inflater, R.layout.fragment_news, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from R.layout.fragment_news, because that id selects
        // the binding class.
        return (FragmentNewsBinding)bind(bindingComponent, view, R.layout.fragment_news);
    }
}

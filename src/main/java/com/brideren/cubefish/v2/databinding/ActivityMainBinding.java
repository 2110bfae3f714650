/*
 * Holds the main screen's pager, divider and tab strip as public fields, plus the bindable view
 * model, and leaves setViewModel to a subclass. All the static inflate and bind overloads end in
 * DataBindingUtil with the activity_main layout id. That call yields the concrete binding, which
 * hands the found views to the protected constructor. Unlike the screens with a toolbar, this
 * layout registers no contained binding.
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
 * Base for activity_main: the main screen: page container, divider and bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIViewPager content;
    @NonNull
    public final android.view.View div;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITabSegment tabs;
    /**
     * Only written by the subclass's setViewModel; getViewModel reads it back and returns null
     * until it is set.
     */
    @Bindable
    protected com.brideren.cubefish.v2.ui.main.MainViewModel mViewModel;

    /**
     * Only stores the views the subclass already found, so the order of arguments must match the
     * subclass's casts.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.QMUIViewPager content
        , android.view.View div
        , com.qmuiteam.qmui.widget.QMUITabSegment tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.div = div;
        this.tabs = tabs;
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.main.MainViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.main.MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on, so every overload shares one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the returned root still has to be placed in a hierarchy, for
        // example with setContentView.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_main, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The binding is looked up by the activity_main layout id, so the view must be the root of
        // that layout.
        return (ActivityMainBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_main);
    }
}

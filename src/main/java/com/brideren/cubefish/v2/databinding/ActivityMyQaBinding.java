/*
 * Keeps the Q&A screen's pager, tab strip and included toolbar binding as public fields, along
 * with the bindable view model, and leaves setViewModel to a subclass. Every static inflate or
 * bind call goes through DataBindingUtil with the activity_my_qa layout id. DataBindingUtil
 * returns the concrete binding, which passes the found views to the protected constructor. The
 * toolbar is registered there as a contained binding.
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
 * Base for activity_my_qa: a tab strip over a pager, under the included toolbar.
 */
public abstract class ActivityMyQaBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIViewPager pages;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITabSegment tabs;
    /**
     * A nested binding whose views are reached through it; this binding drives its rebinds.
     */
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    /**
     * Stored by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
     * before the first set.
     */
    @Bindable
    protected com.brideren.cubefish.v2.ui.my.qa.MyQAViewModel mViewModel;

    /**
     * Arguments follow the subclass's slot casts, so reordering them here would assign views to
     * the wrong fields.
     */
    protected ActivityMyQaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.QMUIViewPager pages
        , com.qmuiteam.qmui.widget.QMUITabSegment tabs
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pages = pages;
        this.tabs = tabs;
        this.toolbar = toolbar;
        // Registering after the assignment makes this binding the toolbar's parent, so the
        // toolbar's rebind requests are run in this binding's pass.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.qa.MyQAViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.my.qa.MyQAViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so both three-argument forms use the same inflation
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return DataBindingUtil.<ActivityMyQaBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_my_qa, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return DataBindingUtil.<ActivityMyQaBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_my_qa, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyQaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_my_qa, because the binding is chosen by that layout id.
        return (ActivityMyQaBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_my_qa);
    }
}

/*
 * Holds the views of fragment_notice and a NoticeViewModel reference. The views include a nested
 * ToolbarCommonBinding for the included toolbar, four images, a background and a city label. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They pass the fragment_notice layout id, which makes DataBindingUtil build the concrete
 * subclass. The constructor registers the toolbar binding as contained, so this binding drives it
 * together with its own views.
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
 * Base for fragment_notice: the notice board: city picker, background image and four entries.
 */
public abstract class FragmentNoticeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivNotice1;
    @NonNull
    public final android.widget.ImageView ivNotice2;
    @NonNull
    public final android.widget.ImageView ivNotice3;
    @NonNull
    public final android.widget.ImageView ivNotice4s;
    /**
     * A Fresco SimpleDraweeView, so any code that fills the background goes through Fresco rather
     * than a plain ImageView call.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvBackground;
    /**
     * The binding of the included toolbar_common layout, not a view; its root view is
     * toolbar.getRoot().
     */
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCity;
    /**
     * Set by the subclass's setViewModel, which also marks the binding dirty so the toolbar
     * options follow the new model.
     */
    @Bindable
    protected com.brideren.cubefish.v2.ui.main.fragment.NoticeViewModel mViewModel;

    protected FragmentNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNotice1
        , android.widget.ImageView ivNotice2
        , android.widget.ImageView ivNotice3
        , android.widget.ImageView ivNotice4s
        , com.facebook.drawee.view.SimpleDraweeView sdvBackground
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
        , android.widget.TextView tvCity
    ) {
        // The base constructor runs first; after it, each view arrives already cast by the
        // subclass and is only kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotice1 = ivNotice1;
        this.ivNotice2 = ivNotice2;
        this.ivNotice3 = ivNotice3;
        this.ivNotice4s = ivNotice4s;
        this.sdvBackground = sdvBackground;
        this.toolbar = toolbar;
        // Must come after the toolbar field is assigned. It makes this binding the toolbar's
        // container, so a rebind the toolbar requests is routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvCity = tvCity;
    }

    /**
     * Implementations store the model and schedule the rebind that pushes its toolbar options into
     * the included toolbar.
     */
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.main.fragment.NoticeViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.main.fragment.NoticeViewModel getViewModel() {
        // Returns the model last given to setViewModel, or null before that.
        return mViewModel;
    }

    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was installed
        // with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root is added to the parent only when attachToRoot is true and root is not null.
        return DataBindingUtil.<FragmentNoticeBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attach is false, so the caller must place the returned root
        // itself.
        return DataBindingUtil.<FragmentNoticeBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_notice, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_notice; the layout id passed here is
        // what selects this binding type for the cast.
        return (FragmentNoticeBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_notice);
    }
}

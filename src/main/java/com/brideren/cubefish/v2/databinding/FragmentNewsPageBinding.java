/*
 * Holds the views of the fragment_news_page layout and a NewsPageViewModel reference, and offers
 * static factories that inflate or bind that layout through DataBindingUtil. The shorter inflate
 * and bind overloads fill in DataBindingUtil's default component and hand off to the full ones.
 * The full ones pass the layout id, and that id is what makes DataBindingUtil build the concrete
 * subclass. Subclasses supply setViewModel.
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
 * Base for fragment_news_page: one news list page.
 */
public abstract class FragmentNewsPageBinding extends ViewDataBinding {

    /**
     * The RecyclerView taken from the layout; it is final and set once by the constructor, so it
     * cannot be swapped after binding.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView newRecycler;
    /**
     * Written only through the subclass's setViewModel and read back by getViewModel; stays null
     * until a model is set.
     */
    @Bindable
    protected com.brideren.cubefish.v2.ui.main.fragment.NewsPageViewModel mViewModel;

    protected FragmentNewsPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView newRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view arrives already cast by the subclass; this constructor only keeps it.
        this.newRecycler = newRecycler;
    }

    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.main.fragment.NewsPageViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.main.fragment.NewsPageViewModel getViewModel() {
        // Returns whatever was last stored, or null if setViewModel was never called.
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component installed with
        // DataBindingUtil.setDefaultComponent, or null if none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root is added to the parent only when attachToRoot is true and root is not null.
        return DataBindingUtil.<FragmentNewsPageBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_news_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attach, so the returned root is detached and the
        // caller must place it in a container.
        return DataBindingUtil.<FragmentNewsPageBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_news_page, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNewsPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an already inflated fragment_news_page; the layout id
        // passed here selects this binding type, which is why the cast holds.
        return (FragmentNewsPageBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_news_page);
    }
}

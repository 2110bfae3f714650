/*
 * Declares the typed binding for activity_blzc_search. It exposes four views as final fields and
 * holds the BLZCSearchViewModel as a bindable property. The views come once through the protected
 * constructor from a concrete subclass, which also implements setViewModel. The static inflate and
 * bind overloads resolve to the library calls for this layout. Overloads without a component use
 * DataBindingUtil's default one.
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
 * Base for activity_blzc_search: the asset search screen; its toolbar is a plain Toolbar with a back view and a search field.
 */
public abstract class ActivityBlzcSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    /**
     * A view, not a nested binding, so the constructor registers no contained binding for it.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout viewBack;
    /**
     * Null until the subclass's setViewModel runs; getViewModel returns whatever was last set.
     */
    @Bindable
    protected com.brideren.cubefish.v2.ui.home.blzc.BLZCSearchViewModel mViewModel;

    /**
     * Subclasses pass the views in this order; the casts in a subclass depend on it.
     */
    protected ActivityBlzcSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.support.v7.widget.RecyclerView recycler
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.LinearLayout viewBack
    ) {
        // _localFieldCount sizes the base class's tracking of observed fields for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.viewBack = viewBack;
    }

    /**
     * Implementations store the model and schedule a rebind, so views update on a later pass.
     */
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.blzc.BLZCSearchViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.home.blzc.BLZCSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBlzcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlzcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot false leaves the view unattached; root then only provides layout
        // parameters.
        return DataBindingUtil.<ActivityBlzcSearchBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_blzc_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBlzcSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlzcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root gets no container layout parameters.
        return DataBindingUtil.<ActivityBlzcSearchBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_blzc_search, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBlzcSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlzcSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from activity_blzc_search; the cast assumes the binding was
        // made for this layout.
        return (ActivityBlzcSearchBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_blzc_search);
    }
}

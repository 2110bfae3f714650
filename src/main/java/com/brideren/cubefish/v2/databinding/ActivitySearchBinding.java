/*
 * Holds the view references and the view model slot for bindings of the activity_search layout.
 * Static factories inflate or bind that layout through DataBindingUtil and cast the result to this
 * type. A concrete subclass supplies setViewModel and the update logic; callers obtain an instance
 * from inflate or bind, then give it a SearchViewModel.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.other.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final ConstraintLayout viewBack;
    // variables
    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * The view arguments must arrive in this order. _localFieldCount is passed up so the base
     * class can size its table of observed fields.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etSearch
            , ImageView ivBack
            , RecyclerView recycler
            , Toolbar toolbar
            , TextView tvBack
            , ConstraintLayout viewBack

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.viewBack = viewBack;
    }

    public abstract void setViewModel(@Nullable SearchViewModel ViewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to return the binding type for
        // R.layout.activity_search.
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed along tells the base bind which layout the view must come from.
        return (ActivitySearchBinding) bind(bindingComponent, view, R.layout.activity_search);
    }
}

/*
 * Gives typed access to the fragment_qa_list layout, whose one exposed view is the RecyclerView
 * held in recycler. The static inflate and bind overloads either inflate that layout or wrap a
 * view already inflated from it. Each overload that takes no DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() instead. The concrete instance is returned by
 * DataBindingUtil or ViewDataBinding.bind, and it fills recycler through the protected
 * constructor.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for fragment_qa_list: a question list.
 */
public abstract class FragmentQaListBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view with id recycler, and non-null from then on.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected FragmentQaListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters and the caller adds the view.
        return DataBindingUtil.<FragmentQaListBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_qa_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return DataBindingUtil.<FragmentQaListBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_qa_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentQaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQaListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated fragment_qa_list; the cast narrows the
        // ViewDataBinding result to this type.
        return (FragmentQaListBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_qa_list);
    }
}

/*
 * Declares the typed binding for the activity_custom_service layout. It exposes the RecyclerView
 * and the included toolbar binding, holds the bindable view model, and offers static inflate and
 * bind helpers that create instances through DataBindingUtil. setViewModel is left abstract for an
 * implementation to supply.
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
import com.brideren.cubefish.v2.ui.my.service.CustomServiceViewModel;

public abstract class ActivityCustomServiceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ToolbarCommonBinding toolbar;
    @Bindable
    protected CustomServiceViewModel mViewModel;

    protected ActivityCustomServiceBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
            , RecyclerView recycler
            , ToolbarCommonBinding toolbar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding of this one.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable CustomServiceViewModel viewModel);

    @Nullable
    public CustomServiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default DataBindingComponent, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; when false, root may
        // still supply layout parameters.
        return (ActivityCustomServiceBinding) DataBindingUtil.<ActivityCustomServiceBinding>inflate(inflater, R.layout.activity_custom_service, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityCustomServiceBinding) DataBindingUtil.<ActivityCustomServiceBinding>inflate(inflater, R.layout.activity_custom_service, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCustomServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, matched against the activity_custom_service
        // layout id.
        return (ActivityCustomServiceBinding) bind(bindingComponent, view, R.layout.activity_custom_service);
    }
}

/*
 * Abstract binding for the old my-project layout. It holds a QMUIViewPager, a QMUITabSegment, an
 * included toolbar binding and the bindable OldMyProjectViewModel. A concrete subclass passes the
 * views it finds to the protected constructor and implements setViewModel. All the static inflate
 * and bind factories target activity_old_my_project, and those without a DataBindingComponent
 * forward with DataBindingUtil.getDefaultComponent().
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
import com.brideren.cubefish.v2.old.bjb.OldMyProjectViewModel;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class ActivityOldMyProjectBinding extends ViewDataBinding {
    @NonNull
    public final QMUIViewPager pages;
    @NonNull
    public final QMUITabSegment tabs;
    @NonNull
    public final ToolbarCommonBinding toolbar;
    /**
     * Set by the subclass in setViewModel and returned as it is by getViewModel, so it is null
     * before the first call.
     */
    @Bindable
    protected OldMyProjectViewModel mViewModel;

    protected ActivityOldMyProjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          QMUIViewPager pages,
                                          QMUITabSegment tabs,
                                          ToolbarCommonBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pages = pages;
        this.tabs = tabs;
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained in this one, so its rebind requests run
        // through this binding.
        setContainedBinding(this.toolbar);
    }

    @Nullable
    public OldMyProjectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OldMyProjectViewModel viewModel);

    @NonNull
    public static ActivityOldMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOldMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root.
        return (ActivityOldMyProjectBinding) DataBindingUtil.<ActivityOldMyProjectBinding>inflate(inflater, R.layout.activity_old_my_project,
                root, attachToRoot, component);
    }

    @Nullable
    public static ActivityOldMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOldMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and no attaching: the caller must add getRoot() to a hierarchy itself.
        return (ActivityOldMyProjectBinding) DataBindingUtil.<ActivityOldMyProjectBinding>inflate(inflater, R.layout.activity_old_my_project,
                null, false, component);
    }

    @NonNull
    public static ActivityOldMyProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOldMyProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an activity_old_my_project tree that is already inflated instead of inflating a
        // new one.
        return (ActivityOldMyProjectBinding) bind(component, view, R.layout.activity_old_my_project);
    }
}

/*
 * Declares the project screen's views (a QMUIViewPager, a QMUITabSegment and the included toolbar
 * binding) and the MyProjectViewModel slot that a subclass fills through setViewModel. Every
 * inflate overload ends in DataBindingUtil with the activity_my_project layout and substitutes the
 * default binding component when none is given. bind wraps an existing view of that layout and
 * casts the result.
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
import com.brideren.cubefish.v2.ui.my.project.MyProjectViewModel;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

abstract public class ActivityMyProjectBinding extends ViewDataBinding {

    @Bindable
    protected MyProjectViewModel mViewModel;
    @NonNull
    public final QMUIViewPager pages;
    @NonNull
    public final QMUITabSegment tabs;
    @NonNull
    public final ToolbarCommonBinding toolbar;

    /**
     * The toolbar binding is registered as contained, making it a child of this binding.
     */
    protected ActivityMyProjectBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, QMUIViewPager pages,
        QMUITabSegment tabs, ToolbarCommonBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pages = pages;
        this.tabs = tabs;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    public abstract void setViewModel(@Nullable MyProjectViewModel viewModel);
    @Nullable
    public MyProjectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyProjectBinding>inflate(inflater, R.layout.activity_my_project, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching: the caller must place the returned root view.
        return DataBindingUtil.<ActivityMyProjectBinding>inflate(inflater, R.layout.activity_my_project, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMyProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for views inflated from activity_my_project.
        return (ActivityMyProjectBinding) bind(bindingComponent, view, R.layout.activity_my_project);
    }

}

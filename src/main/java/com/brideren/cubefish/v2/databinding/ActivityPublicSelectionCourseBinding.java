/*
 * Declares the typed binding for the activity_public_selection_course layout. It holds final
 * fields for the recycler, the pull-refresh layout and the included toolbar binding, plus a
 * bindable view-model reference. Static inflate and bind helpers pass the layout id to
 * DataBindingUtil and cast the result to this type, while subclasses supply setViewModel and the
 * rebind logic.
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

import com.brideren.cubefish.v2.ui.home.sxy.PublicSelectionCourseViewModel;

public abstract class ActivityPublicSelectionCourseBinding extends ViewDataBinding {
    protected ActivityPublicSelectionCourseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView Recycler
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout Refresh
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar
        ) {
        // localFieldCount sets how many observable slots the subclass can register; the views
        // arrive already mapped and cast by the subclass.
        super(bindingComponent, root, localFieldCount);
        this.recycler = Recycler;
        this.refresh = Refresh;
        this.toolbar = Toolbar;
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh;
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    /**
     * Read by getViewModel and written by the subclass's setViewModel, which also schedules a
     * rebind; it is null until that is called.
     */
    @Bindable
    protected PublicSelectionCourseViewModel mViewModel;

    @Nullable
    public PublicSelectionCourseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PublicSelectionCourseViewModel viewModel);

    @NonNull
    public static ActivityPublicSelectionCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicSelectionCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPublicSelectionCourseBinding)DataBindingUtil.<ActivityPublicSelectionCourseBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_public_selection_course, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityPublicSelectionCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicSelectionCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityPublicSelectionCourseBinding)DataBindingUtil.<ActivityPublicSelectionCourseBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_public_selection_course, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPublicSelectionCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicSelectionCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view tree; the cast assumes the tree was inflated from this layout.
        return (ActivityPublicSelectionCourseBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_public_selection_course);
    }
}

/*
 * Gives typed access to fragment_sxy_auditorium through four views: the FrameLayout flHead, the
 * drawee image view sdvHead, the RecyclerView recycler and the pull-to-refresh view refresh. The
 * layout has no variables, so the class exposes only these fields and the static factories. Each
 * inflate or bind overload that takes no DataBindingComponent substitutes
 * DataBindingUtil.getDefaultComponent(). Every call ends in DataBindingUtil or
 * ViewDataBinding.bind, which build the concrete subclass and fill the fields through the
 * protected constructor.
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
 * Base for fragment_sxy_auditorium: the auditorium: a banner head over the list.
 */
public abstract class FragmentSxyAuditoriumBinding extends ViewDataBinding {

    /**
     * All four view fields are assigned once in the constructor and are non-null afterwards.
     */
    @NonNull
    public final android.widget.FrameLayout flHead;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh;
    /**
     * The image view with id sdvHead.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvHead;

    /**
     * The parameter order matches slots 1 to 4 of the subclass's bindings array: flHead, recycler,
     * refresh, sdvHead.
     */
    protected FragmentSxyAuditoriumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flHead
        , android.support.v7.widget.RecyclerView recycler
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh
        , com.facebook.drawee.view.SimpleDraweeView sdvHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHead = flHead;
        this.recycler = recycler;
        this.refresh = refresh;
        this.sdvHead = sdvHead;
    }

    @NonNull
    public static FragmentSxyAuditoriumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSxyAuditoriumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; otherwise root only shapes
        // its layout parameters.
        return DataBindingUtil.<FragmentSxyAuditoriumBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_sxy_auditorium, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSxyAuditoriumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSxyAuditoriumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached view tree, so the caller must add getRoot() to a parent.
        return DataBindingUtil.<FragmentSxyAuditoriumBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.fragment_sxy_auditorium, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSxyAuditoriumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSxyAuditoriumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a fragment_sxy_auditorium layout; the cast narrows the result.
        return (FragmentSxyAuditoriumBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.fragment_sxy_auditorium);
    }
}

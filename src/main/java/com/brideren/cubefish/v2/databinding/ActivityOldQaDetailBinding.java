/*
 * Declares the views and view model slot for the binding of activity_old_qa_detail: a text input,
 * a send image, its container, a list and the nested toolbar binding. A subclass passes the mapped
 * views to the constructor and implements setViewModel, while getViewModel returns the last stored
 * model. The static factories either inflate activity_old_qa_detail or bind a view already
 * inflated from it, each overload without a component argument forwarding the default
 * DataBindingComponent.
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
 * Base for activity_old_qa_detail: the answer list and the input bar of an old question.
 */
public abstract class ActivityOldQaDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivSend;
    @NonNull
    public final android.widget.LinearLayout llSend;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @Bindable
    protected com.brideren.cubefish.v2.old.question.OldQADetailViewModel mViewModel;

    /**
     * The subclass passes views by position, so its argument order must match these parameters.
     */
    protected ActivityOldQaDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.ImageView ivSend
        , android.widget.LinearLayout llSend
        , android.support.v7.widget.RecyclerView recycler
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
    ) {
        // _localFieldCount is how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivSend = ivSend;
        this.llSend = llSend;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Makes the toolbar a nested binding whose rebind requests go through this one; it follows
        // the assignment so the stored binding is the one registered.
        setContainedBinding(this.toolbar);
    }

    /**
     * Implementations decide whether storing the model also schedules a pass.
     */
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.old.question.OldQADetailViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.old.question.OldQADetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOldQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOldQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOldQaDetailBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_old_qa_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOldQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOldQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOldQaDetailBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_old_qa_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOldQaDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_old_qa_detail instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOldQaDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view's binding belongs to activity_old_qa_detail.
        return (ActivityOldQaDetailBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_old_qa_detail);
    }
}

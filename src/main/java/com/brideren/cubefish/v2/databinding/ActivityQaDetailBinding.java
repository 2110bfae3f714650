/*
 * Declares the typed binding for the activity_qa_detail layout. It exposes an input field, a send
 * icon and its container, a recycler, a pull-refresh layout and an included toolbar binding as
 * final fields, plus a bindable QADetailViewModel. Static inflate and bind helpers hand the layout
 * id to DataBindingUtil and cast the result to this type, while subclasses implement setViewModel.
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

import com.brideren.cubefish.v2.ui.my.qa.QADetailViewModel;

public abstract class ActivityQaDetailBinding extends ViewDataBinding {
    protected ActivityQaDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText EtContent
        , android.widget.ImageView IvSend
        , android.widget.LinearLayout LlSend
        , android.support.v7.widget.RecyclerView Recycler
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout Refresh
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar
        ) {
        // The views arrive already cast, in this parameter order, from the subclass constructor;
        // localFieldCount sizes the observable slots it can register.
        super(bindingComponent, root, localFieldCount);
        this.etContent = EtContent;
        this.ivSend = IvSend;
        this.llSend = LlSend;
        this.recycler = Recycler;
        this.refresh = Refresh;
        this.toolbar = Toolbar;
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
    }
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivSend;
    @NonNull
    public final android.widget.LinearLayout llSend;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout refresh;
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    /**
     * Null until setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected QADetailViewModel mViewModel;

    @Nullable
    public QADetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable QADetailViewModel viewModel);

    @NonNull
    public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQaDetailBinding)DataBindingUtil.<ActivityQaDetailBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_qa_detail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and the view is not attached, so the caller must add the root itself.
        return (ActivityQaDetailBinding)DataBindingUtil.<ActivityQaDetailBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_qa_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityQaDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQaDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view tree, which must have been inflated from activity_qa_detail for
        // the cast to hold.
        return (ActivityQaDetailBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_qa_detail);
    }
}

/*
 * Keeps the score screen's buy button, record list, total text and included toolbar binding as
 * public fields, along with the bindable view model, and leaves setViewModel to a subclass. Each
 * static inflate or bind ends in DataBindingUtil with the activity_my_score layout id.
 * DataBindingUtil produces the concrete binding, which passes the found views to the protected
 * constructor. There the toolbar is registered as a contained binding, so its passes run from this
 * binding.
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
 * Base for activity_my_score: the score total, a buy button and the score record list.
 */
public abstract class ActivityMyScoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnBuy;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    /**
     * A binding rather than a view; its own views are reached through it, and this binding runs
     * its pending work.
     */
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvTotalScore;
    /**
     * Set by the subclass and read back by getViewModel; it is null until the first set.
     */
    @Bindable
    protected com.brideren.cubefish.v2.ui.my.score.MyScoreViewModel mViewModel;

    /**
     * Argument order must match the subclass's casts from its slot array, because the constructor
     * assigns purely by position.
     */
    protected ActivityMyScoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBuy
        , android.support.v7.widget.RecyclerView recycler
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
        , android.widget.TextView tvTotalScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Follows the assignment so the toolbar has this binding as its parent, and the toolbar's
        // rebind requests are run here.
        setContainedBinding(this.toolbar);
        this.tvTotalScore = tvTotalScore;
    }

    /**
     * Each subclass decides what storing a new view model triggers, such as dirty bits and a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.score.MyScoreViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.my.score.MyScoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so the three-argument form shares the four-argument
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters; the inflated views are added to it only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityMyScoreBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_my_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add the returned root to a hierarchy.
        return DataBindingUtil.<ActivityMyScoreBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_my_score, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_my_score, since the binding is looked up by that
        // layout id.
        return (ActivityMyScoreBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_my_score);
    }
}

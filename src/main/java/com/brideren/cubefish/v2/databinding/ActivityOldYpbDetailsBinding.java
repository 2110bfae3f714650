/*
 * Declares the views and view model slot for the binding of activity_old_ypb_details, and offers
 * static factories that inflate that layout or bind a view already inflated from it. The fields
 * are a result container, two image lists, the nested toolbar binding, and text views laid out
 * largely as key and value pairs for district, time and result time, plus name, state, result and
 * description texts. A subclass hands the mapped views to the constructor and implements
 * setViewModel; getViewModel returns the last stored model. Factories without a component argument
 * forward the default DataBindingComponent.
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
 * Base for activity_old_ypb_details: the old project details.
 */
public abstract class ActivityOldYpbDetailsBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once in the constructor, so a subclass cannot swap a view
     * later.
     */
    @NonNull
    public final android.widget.LinearLayout llResult;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerPic;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerResultPic;
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvDepict;
    @NonNull
    public final android.widget.TextView tvDepictResult;
    /**
     * The district, time and result time pairs each split into a Key and a Value view, so their
     * texts can be set separately.
     */
    @NonNull
    public final android.widget.TextView tvProjectDistrictKey;
    @NonNull
    public final android.widget.TextView tvProjectDistrictValue;
    @NonNull
    public final android.widget.TextView tvProjectName;
    @NonNull
    public final android.widget.TextView tvProjectResult;
    @NonNull
    public final android.widget.TextView tvProjectResultTimeKey;
    @NonNull
    public final android.widget.TextView tvProjectResultTimeValue;
    @NonNull
    public final android.widget.TextView tvProjectState;
    @NonNull
    public final android.widget.TextView tvProjectTimeKey;
    @NonNull
    public final android.widget.TextView tvProjectTimeValue;
    @Bindable
    protected com.brideren.cubefish.v2.old.bjb.OldYPBDetailsViewModel mViewModel;

    /**
     * Fifteen views arrive by position, so a subclass must pass them in exactly this parameter
     * order; two TextViews swapped would still compile but fill the wrong fields.
     */
    protected ActivityOldYpbDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llResult
        , android.support.v7.widget.RecyclerView recyclerPic
        , android.support.v7.widget.RecyclerView recyclerResultPic
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
        , android.widget.TextView tvDepict
        , android.widget.TextView tvDepictResult
        , android.widget.TextView tvProjectDistrictKey
        , android.widget.TextView tvProjectDistrictValue
        , android.widget.TextView tvProjectName
        , android.widget.TextView tvProjectResult
        , android.widget.TextView tvProjectResultTimeKey
        , android.widget.TextView tvProjectResultTimeValue
        , android.widget.TextView tvProjectState
        , android.widget.TextView tvProjectTimeKey
        , android.widget.TextView tvProjectTimeValue
    ) {
        // _localFieldCount is how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llResult = llResult;
        this.recyclerPic = recyclerPic;
        this.recyclerResultPic = recyclerResultPic;
        this.toolbar = toolbar;
        // Runs right after toolbar is assigned so the stored binding is what gets registered; from
        // then on its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.tvDepict = tvDepict;
        this.tvDepictResult = tvDepictResult;
        this.tvProjectDistrictKey = tvProjectDistrictKey;
        this.tvProjectDistrictValue = tvProjectDistrictValue;
        this.tvProjectName = tvProjectName;
        this.tvProjectResult = tvProjectResult;
        this.tvProjectResultTimeKey = tvProjectResultTimeKey;
        this.tvProjectResultTimeValue = tvProjectResultTimeValue;
        this.tvProjectState = tvProjectState;
        this.tvProjectTimeKey = tvProjectTimeKey;
        this.tvProjectTimeValue = tvProjectTimeValue;
    }

    /**
     * Implementations decide whether storing the model also marks dirty bits and schedules a pass.
     */
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.old.bjb.OldYPBDetailsViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.old.bjb.OldYPBDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOldYpbDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOldYpbDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOldYpbDetailsBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_old_ypb_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOldYpbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is not attached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOldYpbDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOldYpbDetailsBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_old_ypb_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOldYpbDetailsBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_old_ypb_details view rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOldYpbDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view's binding belongs to activity_old_ypb_details.
        return (ActivityOldYpbDetailsBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_old_ypb_details);
    }
}

/*
 * Abstract binding for the old project-details layout. It keeps one final reference per view with
 * an id in that layout: LinearLayouts, their TextViews, an image RecyclerView and an included
 * toolbar binding, plus the bindable OldBJBDetailsViewModel. A concrete subclass finds these
 * views, passes them to the protected constructor and implements setViewModel. All the static
 * inflate and bind factories target activity_old_bjb_details. The overloads without a
 * DataBindingComponent forward with DataBindingUtil.getDefaultComponent(). The toolbar is itself a
 * binding and not a plain view, so the constructor links it to this one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.old.bjb.OldBJBDetailsViewModel;

public abstract class ActivityOldBjbDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDismantlingArea;
    @NonNull
    public final LinearLayout llPresentSituation;
    @NonNull
    public final LinearLayout llRegenerationArea;
    @NonNull
    public final LinearLayout llToOrientation;
    @NonNull
    public final LinearLayout llTransferRate;
    @NonNull
    public final LinearLayout llUpdateMode;
    @NonNull
    public final RecyclerView rvImage;
    /**
     * Binding of the included toolbar layout. Its own views are reached through it, for example
     * toolbar.getRoot(), and not through fields of this class.
     */
    @NonNull
    public final ToolbarCommonBinding toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvDismantlingArea;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPresentSituation;
    @NonNull
    public final TextView tvProjectContent;
    @NonNull
    public final TextView tvRegenerationArea;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStreet;
    @NonNull
    public final TextView tvToOrientation;
    @NonNull
    public final TextView tvTransferRate;
    @NonNull
    public final TextView tvUpdateMode;
    /**
     * Written by the subclass in setViewModel, so it is null until then; getViewModel returns it
     * as it is.
     */
    @Bindable
    protected OldBJBDetailsViewModel mViewModel;

    /**
     * Each argument goes into the field of the same name, so the order here must match the
     * subclass's call. _localFieldCount goes to the base class as the number of observables the
     * subclass tracks.
     */
    protected ActivityOldBjbDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout llDismantlingArea,
                                           LinearLayout llPresentSituation,
                                           LinearLayout llRegenerationArea,
                                           LinearLayout llToOrientation,
                                           LinearLayout llTransferRate,
                                           LinearLayout llUpdateMode,
                                           RecyclerView rvImage,
                                           ToolbarCommonBinding toolbar,
                                           TextView tvAddress,
                                           TextView tvBody,
                                           TextView tvDismantlingArea,
                                           TextView tvName,
                                           TextView tvPresentSituation,
                                           TextView tvProjectContent,
                                           TextView tvRegenerationArea,
                                           TextView tvRegion,
                                           TextView tvState,
                                           TextView tvStreet,
                                           TextView tvToOrientation,
                                           TextView tvTransferRate,
                                           TextView tvUpdateMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDismantlingArea = llDismantlingArea;
        this.llPresentSituation = llPresentSituation;
        this.llRegenerationArea = llRegenerationArea;
        this.llToOrientation = llToOrientation;
        this.llTransferRate = llTransferRate;
        this.llUpdateMode = llUpdateMode;
        this.rvImage = rvImage;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so a rebind request from the
        // toolbar is routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvAddress = tvAddress;
        this.tvBody = tvBody;
        this.tvDismantlingArea = tvDismantlingArea;
        this.tvName = tvName;
        this.tvPresentSituation = tvPresentSituation;
        this.tvProjectContent = tvProjectContent;
        this.tvRegenerationArea = tvRegenerationArea;
        this.tvRegion = tvRegion;
        this.tvState = tvState;
        this.tvStreet = tvStreet;
        this.tvToOrientation = tvToOrientation;
        this.tvTransferRate = tvTransferRate;
        this.tvUpdateMode = tvUpdateMode;
    }

    @Nullable
    public OldBJBDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which decides which of the views above react to the model.
     */
    public abstract void setViewModel(@Nullable OldBJBDetailsViewModel viewModel);

    @NonNull
    public static ActivityOldBjbDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload without a component: it forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOldBjbDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true and root is non-null, the inflated tree becomes a child of
        // root.
        return (ActivityOldBjbDetailsBinding) DataBindingUtil.<ActivityOldBjbDetailsBinding>inflate(inflater, R.layout.activity_old_bjb_details,
                root, attachToRoot, component);
    }

    @Nullable
    public static ActivityOldBjbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, like the other overloads that take no component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOldBjbDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the caller must attach getRoot() itself.
        return (ActivityOldBjbDetailsBinding) DataBindingUtil.<ActivityOldBjbDetailsBinding>inflate(inflater, R.layout.activity_old_bjb_details,
                null, false, component);
    }

    @NonNull
    public static ActivityOldBjbDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOldBjbDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds to an existing view tree of activity_old_bjb_details instead of inflating a new
        // one.
        return (ActivityOldBjbDetailsBinding) bind(component, view, R.layout.activity_old_bjb_details);
    }
}

/*
 * Declares the typed binding for activity_bjb_submit_project. It exposes the form's views as final
 * fields: a submit button, eleven edit texts, an image view, a linear layout, a recycler, two text
 * views and the included toolbar binding. It also holds the BJBSubmitProjectViewModel as a
 * bindable property. A concrete subclass supplies every view once through the protected
 * constructor and implements setViewModel. The static inflate and bind overloads resolve to
 * DataBindingUtil.inflate or the library bind call for this layout, with DataBindingUtil's default
 * component filled in when none is given.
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
 * Base for activity_bjb_submit_project: the project submission form, two-way bound to the view model.
 */
public abstract class ActivityBjbSubmitProjectBinding extends ViewDataBinding {

    /**
     * All view fields are final and set only in the constructor, so they keep the views of the
     * tree this binding was made for.
     */
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etBody;
    @NonNull
    public final android.widget.EditText etDismantlingArea;
    @NonNull
    public final android.widget.EditText etPresentSituation;
    @NonNull
    public final android.widget.EditText etProjectContent;
    @NonNull
    public final android.widget.EditText etProjectName;
    @NonNull
    public final android.widget.EditText etRegenerationArea;
    @NonNull
    public final android.widget.EditText etStreet;
    @NonNull
    public final android.widget.EditText etToOrientation;
    @NonNull
    public final android.widget.EditText etTransferRate;
    @NonNull
    public final android.widget.EditText etUpdateMode;
    @NonNull
    public final android.widget.ImageView ivRotate;
    @NonNull
    public final android.widget.LinearLayout llSelectRegion;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImage;
    /**
     * The only field that is a binding rather than a view; it is linked to this binding in the
     * constructor.
     */
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvDistrict;
    @NonNull
    public final android.widget.TextView tvRemarks;
    /**
     * Filled only by the subclass's setViewModel; it stays null until then, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel mViewModel;

    /**
     * The view arguments arrive in this exact order from the subclass, which casts them from its
     * binding array; reordering parameters needs the same change there.
     */
    protected ActivityBjbSubmitProjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.widget.EditText etAddress
        , android.widget.EditText etBody
        , android.widget.EditText etDismantlingArea
        , android.widget.EditText etPresentSituation
        , android.widget.EditText etProjectContent
        , android.widget.EditText etProjectName
        , android.widget.EditText etRegenerationArea
        , android.widget.EditText etStreet
        , android.widget.EditText etToOrientation
        , android.widget.EditText etTransferRate
        , android.widget.EditText etUpdateMode
        , android.widget.ImageView ivRotate
        , android.widget.LinearLayout llSelectRegion
        , android.support.v7.widget.RecyclerView rvImage
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
        , android.widget.TextView tvDistrict
        , android.widget.TextView tvRemarks
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAddress = etAddress;
        this.etBody = etBody;
        this.etDismantlingArea = etDismantlingArea;
        this.etPresentSituation = etPresentSituation;
        this.etProjectContent = etProjectContent;
        this.etProjectName = etProjectName;
        this.etRegenerationArea = etRegenerationArea;
        this.etStreet = etStreet;
        this.etToOrientation = etToOrientation;
        this.etTransferRate = etTransferRate;
        this.etUpdateMode = etUpdateMode;
        this.ivRotate = ivRotate;
        this.llSelectRegion = llSelectRegion;
        this.rvImage = rvImage;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one as a contained child, right after the field is
        // assigned.
        setContainedBinding(this.toolbar);
        this.tvDistrict = tvDistrict;
        this.tvRemarks = tvRemarks;
    }

    /**
     * Implementations record the model and schedule a rebind; views change on the next binding
     * pass.
     */
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBjbSubmitProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBjbSubmitProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false only borrows root's layout
        // parameters.
        return DataBindingUtil.<ActivityBjbSubmitProjectBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_bjb_submit_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBjbSubmitProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBjbSubmitProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent: the view is detached and gets no layout parameters from a container.
        return DataBindingUtil.<ActivityBjbSubmitProjectBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_bjb_submit_project, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBjbSubmitProjectBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBjbSubmitProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on a view already inflated from this layout; the cast assumes the returned binding
        // belongs to it.
        return (ActivityBjbSubmitProjectBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_bjb_submit_project);
    }
}

/*
 * Abstract binding for the project-submission screen: it holds final references to its views, the
 * included toolbar binding and the current view model, and offers static inflate and bind
 * factories for the activity_ypb_submit_project layout. A subclass supplies setViewModel and the
 * binding logic; the factories go through DataBindingUtil, which picks that subclass for the
 * layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.ypb.YPBSubmitProjectViewModel;

public abstract class ActivityYpbSubmitProjectBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etProjectContent;
    @NonNull
    public final EditText etProjectName;
    @NonNull
    public final EditText etStreet;
    @NonNull
    public final ImageView ivRotateView;
    @NonNull
    public final LinearLayout llSelectRegion;
    @NonNull
    public final RecyclerView rvImage;
    @Bindable
    protected YPBSubmitProjectViewModel mViewModel;
    @NonNull
    public final ToolbarCommonBinding toolbar;
    @NonNull
    public final TextView tvDistrict;

    /**
     * Views are passed in ready-made by a subclass; _localFieldCount sets how many observable
     * slots that subclass may register.
     */
    protected ActivityYpbSubmitProjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText etProjectContent, EditText etProjectName, EditText etStreet, ImageView ivRotateView, LinearLayout llSelectRegion, RecyclerView rvImage, ToolbarCommonBinding toolbar, TextView tvDistrict) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etProjectContent = etProjectContent;
        this.etProjectName = etProjectName;
        this.etStreet = etStreet;
        this.ivRotateView = ivRotateView;
        this.llSelectRegion = llSelectRegion;
        this.rvImage = rvImage;
        this.toolbar = toolbar;
        // Registers the toolbar as a nested binding so that it is handled together with this one.
        setContainedBinding(this.toolbar);
        this.tvDistrict = tvDistrict;
    }

    @Nullable
    public YPBSubmitProjectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable YPBSubmitProjectViewModel ViewModel);

    @NonNull
    public static ActivityYpbSubmitProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYpbSubmitProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and returns its binding; attachToRoot controls whether the new view
        // is added to root.
        return (ActivityYpbSubmitProjectBinding) DataBindingUtil.<ActivityYpbSubmitProjectBinding>inflate(inflater, R.layout.activity_ypb_submit_project, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityYpbSubmitProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYpbSubmitProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching it, so the caller must add the view
        // itself.
        return (ActivityYpbSubmitProjectBinding) DataBindingUtil.<ActivityYpbSubmitProjectBinding>inflate(inflater, R.layout.activity_ypb_submit_project, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityYpbSubmitProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYpbSubmitProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that has already been inflated from this layout; the cast expects that the
        // layout id leads to a subclass of this type.
        return (ActivityYpbSubmitProjectBinding)bind(bindingComponent, view, R.layout.activity_ypb_submit_project);
    }
}

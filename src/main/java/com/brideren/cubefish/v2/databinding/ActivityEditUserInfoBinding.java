/*
 * Declares the typed binding for the activity_edit_user_info layout. It exposes the inflated
 * widgets as final public fields, including the included toolbar binding, and stores a bindable
 * EditUserInfoViewModel whose setter is left abstract. The static inflate and bind methods obtain
 * instances through DataBindingUtil for that layout, using the default DataBindingComponent when
 * none is given.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.my.user.EditUserInfoViewModel;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etNikeName;
    @NonNull
    public final EditText etPositionName;
    @NonNull
    public final LinearLayout llInputLayout;
    @NonNull
    public final RecyclerView recyclerVip;
    @NonNull
    public final SimpleDraweeView sdvPortrait;
    @NonNull
    public final ToolbarCommonBinding toolbar;
    @NonNull
    public final ImageView tvChangePhone;
    @NonNull
    public final TextView tvPhone;
    /**
     * Written by the setViewModel implementation; getViewModel returns null until a model has been
     * set.
     */
    @Bindable
    protected EditUserInfoViewModel mViewModel;

    /**
     * Parameters are stored in the order received. Swapping two of the same type, such as the
     * three EditTexts, would still compile but would bind the wrong widget.
     */
    protected ActivityEditUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
            , Button btnSave
            , EditText etCompanyName
            , EditText etNikeName
            , EditText etPositionName
            , LinearLayout llInputLayout
            , RecyclerView recyclerVip
            , SimpleDraweeView sdvPortrait
            , ToolbarCommonBinding toolbar
            , ImageView tvChangePhone
            , TextView tvPhone
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.btnSave = btnSave;
        this.etCompanyName = etCompanyName;
        this.etNikeName = etNikeName;
        this.etPositionName = etPositionName;
        this.llInputLayout = llInputLayout;
        this.recyclerVip = recyclerVip;
        this.sdvPortrait = sdvPortrait;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as contained by this one.
        setContainedBinding(this.toolbar);
        this.tvChangePhone = tvChangePhone;
        this.tvPhone = tvPhone;
    }

    /**
     * Left abstract so an implementation can record dirty state and request a rebind when the
     * model changes.
     */
    public abstract void setViewModel(@Nullable EditUserInfoViewModel viewModel);

    @Nullable
    public EditUserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; when false, root may
        // still supply layout parameters.
        return (ActivityEditUserInfoBinding) DataBindingUtil.<ActivityEditUserInfoBinding>inflate(inflater, R.layout.activity_edit_user_info, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityEditUserInfoBinding) DataBindingUtil.<ActivityEditUserInfoBinding>inflate(inflater, R.layout.activity_edit_user_info, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityEditUserInfoBinding bind(@NonNull View view) {
        // Delegates with the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, matched against the activity_edit_user_info
        // layout id.
        return (ActivityEditUserInfoBinding) bind(bindingComponent, view, R.layout.activity_edit_user_info);
    }
}

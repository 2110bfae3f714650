/*
 * Holds typed references to the views and included sub-bindings of the fragment_my layout, and
 * provides the factories that create them. Callers get an instance in one of two ways: an inflate
 * overload, which inflates fragment_my, or bind, which wraps a view already inflated from it. Both
 * go through the data binding library, which returns an instance of a concrete subclass. That
 * subclass implements setViewModel and pushes MyViewModel state into these views; getViewModel
 * returns whatever it last stored.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.main.fragment.MyViewModel;

/**
 * Abstract, so the binding logic lives in a subclass. Every field is final and assigned once in
 * the constructor, so the view references never change for the life of the binding.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final FrameLayout flHeadItem;

    /**
     * Each ItemEntryLayoutBinding field is the binding of one included entry row, not a plain
     * view. The constructor registers it as contained so that its updates run through this
     * binding.
     */
    @NonNull
    public final ItemEntryLayoutBinding itemAbout;

    @NonNull
    public final ItemEntryLayoutBinding itemCollection;

    @NonNull
    public final ItemEntryLayoutBinding itemFeedback;

    @NonNull
    public final ItemEntryLayoutBinding itemIntegral;

    @NonNull
    public final ItemEntryLayoutBinding itemProject;

    @NonNull
    public final ItemEntryLayoutBinding itemQuestion;

    @NonNull
    public final ItemEntryLayoutBinding itemSchool;

    @NonNull
    public final ItemEntryLayoutBinding itemService;

    @NonNull
    public final ItemEntryLayoutBinding itemUpdate;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llAppItem;

    @NonNull
    public final LinearLayout llOtherItem;

    @NonNull
    public final LinearLayout llUserItem;

    @NonNull
    public final SimpleDraweeView sdvHead;

    /**
     * The toolbar is also an included layout's binding rather than a view, and it is registered as
     * contained in the same way as the entry rows.
     */
    @NonNull
    public final ToolbarCommonBinding toolbar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTips;

    @Bindable
    protected MyViewModel mViewModel;

    protected FragmentMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnLogout, ConstraintLayout clHead, FrameLayout flHeadItem, ItemEntryLayoutBinding itemAbout,
        ItemEntryLayoutBinding itemCollection, ItemEntryLayoutBinding itemFeedback, ItemEntryLayoutBinding itemIntegral,
        ItemEntryLayoutBinding itemProject, ItemEntryLayoutBinding itemQuestion, ItemEntryLayoutBinding itemSchool,
        ItemEntryLayoutBinding itemService, ItemEntryLayoutBinding itemUpdate, ImageView ivVip,
        LinearLayout llAppItem, LinearLayout llOtherItem, LinearLayout llUserItem, SimpleDraweeView sdvHead,
        ToolbarCommonBinding toolbar, TextView tvName, TextView tvTips
    ) {
        // _localFieldCount sizes the library's table of observed fields; the subclass passes 10,
        // one for each contained binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.clHead = clHead;
        this.flHeadItem = flHeadItem;
        this.itemAbout = itemAbout;
        // setContainedBinding makes this binding the parent of the included row, so a rebind
        // request from the row is handed up to this binding instead of scheduling a separate pass.
        setContainedBinding(this.itemAbout);
        this.itemCollection = itemCollection;
        setContainedBinding(this.itemCollection);
        this.itemFeedback = itemFeedback;
        setContainedBinding(this.itemFeedback);
        this.itemIntegral = itemIntegral;
        setContainedBinding(this.itemIntegral);
        this.itemProject = itemProject;
        setContainedBinding(this.itemProject);
        this.itemQuestion = itemQuestion;
        setContainedBinding(this.itemQuestion);
        this.itemSchool = itemSchool;
        setContainedBinding(this.itemSchool);
        this.itemService = itemService;
        setContainedBinding(this.itemService);
        this.itemUpdate = itemUpdate;
        setContainedBinding(this.itemUpdate);
        this.ivVip = ivVip;
        this.llAppItem = llAppItem;
        this.llOtherItem = llOtherItem;
        this.llUserItem = llUserItem;
        this.sdvHead = sdvHead;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable MyViewModel viewModel);

    @Nullable
    public MyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component and delegates to the four-argument overload, which
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. The library casts the
        // result to this abstract type, whichever subclass it created.
        return (FragmentMyBinding)DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is not attached and gets no layout params from a
        // container.
        return (FragmentMyBinding)DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view. The view must come from R.layout.fragment_my, because that
        // layout id is what the library uses to pick the binding class.
        return (FragmentMyBinding)bind(bindingComponent, view, R.layout.fragment_my);
    }
}

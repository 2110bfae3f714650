/*
 * Declares the views of the score purchase layout as public final fields and holds the bindable
 * view model, leaving setViewModel to a subclass. Every static inflate and bind overload ends in
 * DataBindingUtil with the activity_buy_score layout id. DataBindingUtil supplies the concrete
 * binding, which passes each found view to the protected constructor. The constructor registers
 * the included toolbar as a contained binding, so the toolbar's pending work runs during this
 * binding's passes.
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
 * Base for activity_buy_score: the score purchase screen.
 */
public abstract class ActivityBuyScoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnBuy;
    @NonNull
    public final android.widget.EditText etCount;
    @NonNull
    public final android.widget.LinearLayout llAlipay;
    @NonNull
    public final android.widget.LinearLayout llWeChat;
    @NonNull
    public final android.widget.RadioButton rbAlipay;
    @NonNull
    public final android.widget.RadioButton rbWeChat;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    /**
     * This is a binding, not a view: its views are reached through it, and once it is registered
     * in the constructor its rebinds are run from this binding.
     */
    @NonNull
    public final com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvTotalPoint;
    /**
     * Holds whatever setViewModel last stored; getViewModel returns it as is, so it is null until
     * one is set.
     */
    @Bindable
    protected com.brideren.cubefish.v2.ui.my.score.BuyScoreViewModel mViewModel;

    /**
     * The view arguments arrive in the order the subclass takes them from its slot array;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityBuyScoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBuy
        , android.widget.EditText etCount
        , android.widget.LinearLayout llAlipay
        , android.widget.LinearLayout llWeChat
        , android.widget.RadioButton rbAlipay
        , android.widget.RadioButton rbWeChat
        , android.support.v7.widget.RecyclerView recycler
        , com.brideren.cubefish.v2.databinding.ToolbarCommonBinding toolbar
        , android.widget.TextView tvTotalPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.etCount = etCount;
        this.llAlipay = llAlipay;
        this.llWeChat = llWeChat;
        this.rbAlipay = rbAlipay;
        this.rbWeChat = rbWeChat;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Must come after the assignment. It makes this binding the toolbar's parent, so a rebind
        // requested on the toolbar is forwarded here and not run on its own.
        setContainedBinding(this.toolbar);
        this.tvTotalPoint = tvTotalPoint;
    }

    /**
     * Subclasses decide whether storing a new view model sets dirty bits and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.score.BuyScoreViewModel viewModel);

    @Nullable
    public com.brideren.cubefish.v2.ui.my.score.BuyScoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form lets a caller pass a
        // different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root is the parent the layout is inflated against; with attachToRoot true the inflated
        // views are also added to it.
        return DataBindingUtil.<ActivityBuyScoreBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_buy_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must put the returned root into a
        // view hierarchy itself.
        return DataBindingUtil.<ActivityBuyScoreBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.activity_buy_score, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBuyScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view already inflated from activity_buy_score, because the binding is looked
        // up by that layout id.
        return (ActivityBuyScoreBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.activity_buy_score);
    }
}

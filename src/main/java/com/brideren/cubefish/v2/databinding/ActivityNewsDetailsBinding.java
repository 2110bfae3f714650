/*
 * Abstract binding for the news-details layout: it holds one final reference per view that the
 * layout gives an id, plus the bindable NewsDetailsViewModel, and offers static inflate and bind
 * factories. A concrete subclass finds the views, passes them to the protected constructor and
 * implements setViewModel. Each factory without a DataBindingComponent argument forwards to its
 * sibling with DataBindingUtil.getDefaultComponent(). All the factories end in
 * DataBindingUtil.inflate or the base bind call with R.layout.activity_news_details.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.details.NewsDetailsViewModel;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeadLayout;
    @NonNull
    public final ConstraintLayout clProp;
    @NonNull
    public final ImageView ivArticleService;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final QMUIPullRefreshLayout refresh;
    @NonNull
    public final SimpleDraweeView sdvHeadImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTypeName;
    @NonNull
    public final TextView tvViewCount;
    @NonNull
    public final View vLine1;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;
    @NonNull
    public final ConstraintLayout viewBack;
    @NonNull
    public final WebView webView;
    @Bindable
    protected NewsDetailsViewModel mViewModel;

    /**
     * Stores views that are already found, each in the field of the same name, so the caller must
     * pass them in exactly this order. _localFieldCount tells the base class how many observable
     * fields the subclass will register listeners for.
     */
    protected ActivityNewsDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout clHeadLayout,
                                         ConstraintLayout clProp,
                                         ImageView ivArticleService,
                                         ImageView ivBack,
                                         ImageView ivCollect,
                                         ImageView ivShare,
                                         NestedScrollView nsvContent,
                                         QMUIPullRefreshLayout refresh,
                                         SimpleDraweeView sdvHeadImage,
                                         Toolbar toolbar,
                                         TextView tvBack,
                                         TextView tvTime,
                                         TextView tvTitle,
                                         TextView tvTypeName,
                                         TextView tvViewCount,
                                         View vLine1,
                                         StandardGSYVideoPlayer videoPlayer,
                                         ConstraintLayout viewBack,
                                         WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeadLayout = clHeadLayout;
        this.clProp = clProp;
        this.ivArticleService = ivArticleService;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivShare = ivShare;
        this.nsvContent = nsvContent;
        this.refresh = refresh;
        this.sdvHeadImage = sdvHeadImage;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTypeName = tvTypeName;
        this.tvViewCount = tvViewCount;
        this.vLine1 = vLine1;
        this.videoPlayer = videoPlayer;
        this.viewBack = viewBack;
        this.webView = webView;
    }

    @Nullable
    public NewsDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind;
     * the views change only when that rebind runs.
     */
    public abstract void setViewModel(@Nullable NewsDetailsViewModel viewModel);

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that have no component of their own get the default one, and with it any binding
        // adapters registered there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root; with
        // a null root nothing is attached.
        return (ActivityNewsDetailsBinding) DataBindingUtil.<ActivityNewsDetailsBinding>inflate(inflater, R.layout.activity_news_details,
                root, attachToRoot, component);
    }

    @Nullable
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and no attaching, so the caller must add getRoot() to a
        // hierarchy itself, and no parent layout params are applied.
        return (ActivityNewsDetailsBinding) DataBindingUtil.<ActivityNewsDetailsBinding>inflate(inflater, R.layout.activity_news_details,
                null, false, component);
    }

    @NonNull
    public static ActivityNewsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view tree already inflated from activity_news_details, for example after
        // setContentView, instead of inflating a new one.
        return (ActivityNewsDetailsBinding) bind(component, view, R.layout.activity_news_details);
    }
}

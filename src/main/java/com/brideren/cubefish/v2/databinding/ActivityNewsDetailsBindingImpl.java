/*
 * Concrete binding for the news-details layout that wires its views to NewsDetailsViewModel and
 * keeps them in sync through the mDirtyFlags bitmask. The constructor finds every view once with
 * mapBindings and hands them to the parent constructor. It then calls invalidateAll, so the first
 * executeBindings pass sets everything. setViewModel and changes to the observed isCollect flag
 * only set bits and request a rebind. executeBindings later reads and clears those bits under the
 * instance lock and updates only the views whose bits are set. Every method that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;

public class ActivityNewsDetailsBindingImpl extends ActivityNewsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.viewBack, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.ivArticleService, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.nsvContent, 10);
        sViewsWithIds.put(R.id.clHeadLayout, 11);
        sViewsWithIds.put(R.id.sdvHeadImage, 12);
        sViewsWithIds.put(R.id.videoPlayer, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.clProp, 15);
        sViewsWithIds.put(R.id.tvTypeName, 16);
        sViewsWithIds.put(R.id.vLine1, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.tvViewCount, 19);
        sViewsWithIds.put(R.id.webView, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ActivityNewsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: one slot for each index from 0 to 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The 1 is the number of observables this binding watches, which is isCollect as local
        // field 0. The indices match sViewsWithIds; for example, R.id.toolbar was put at 4, and
        // bindings[4] becomes the toolbar.
        super(bindingComponent, root, 1,
                (android.support.constraint.ConstraintLayout) bindings[11]
                , (android.support.constraint.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.support.v4.widget.NestedScrollView) bindings[10]
                , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[9]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
                , (android.support.v7.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[17]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[13]
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (android.webkit.WebView) bindings[20]
        );
        // Clears the tags that mapBindings used to find the bound views, so they do not stay on
        // those views.
        this.ivCollect.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // Marks the initial pass with flag 0x4, so the first executeBindings sets both the collect
        // drawable and the fixed texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x4 alone is enough because every branch in
            // executeBindings tests a mask that includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.details.NewsDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.details.NewsDetailsViewModel ViewModel) {
        // Stored before the lock is taken. Flag 0x2 makes the next pass re-read isCollect from the
        // new model and move the listener onto it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the ObservableBoolean registered in executeBindings. Returning
                // true lets the base class schedule a rebind.
                return onChangeViewModelIsCollect((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsCollect(android.databinding.ObservableBoolean ViewModelIsCollect, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1. Any other id returns false, so no rebind follows from
            // it.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock. A change that arrives while this pass runs sets
            // fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.ui.details.NewsDetailsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsCollect = null;
        Drawable ivCollectDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIsCollect = viewModel.isCollect();
            }
            boolean viewModelIsCollectGet = false;
            // Moves the listener from any ObservableBoolean observed before to this one, or drops
            // it when the model or its isCollect is null.
            updateRegistration(0, viewModelIsCollect);
            if (viewModelIsCollect != null) {
                viewModelIsCollectGet = viewModelIsCollect.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsCollectGet) {
                    // These bits go only into the local copy, and nothing after this reads them.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // A null model or a null isCollect counts as false and gives ic_collect1. Example:
            // after setViewModel with a model whose flag holds true, dirtyFlags is 0x2, 0x2 & 0x7
            // is non-zero, and ic_collect2 is shown.
            ivCollectDrawable = viewModelIsCollectGet
                    ? getDrawableFromResource(this.ivCollect, R.drawable.ic_collect2)
                    : getDrawableFromResource(this.ivCollect, R.drawable.ic_collect1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, ivCollectDrawable);
        }
        // Only the initial pass or an invalidateAll pass sets 0x4, so these fixed literal texts
        // are written once per invalidation and not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "详情");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBack, "返回");
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCollect
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isCollect.get() ? ic_collect2 : ic_collect1
        flag 4 (0x10L): viewModel.isCollect.get() ? ic_collect2 : ic_collect1
    flag mapping end*/
}

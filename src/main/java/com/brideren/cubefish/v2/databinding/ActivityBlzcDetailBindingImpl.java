/*
 * Connects the activity_blzc_detail view tree to a BLZCDetailViewModel. The only thing it binds is
 * the toolbar's options. The constructor finds the included toolbar and 32 id-tagged views in one
 * tree walk, casts each to its type and passes them to the base class. Then it queues a full
 * rebind. Setters and the toolbar callback only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings consumes the bits, passes the view model's toolbar options to
 * the toolbar binding and runs that binding. All other views are only looked up and are left unset
 * here.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds activity_blzc_detail. Slot 0 is the root, slot 1 the included toolbar, which gets the view model's
 * toolbarOptions; the other views are found by id. Bit 0x1 is the toolbar, 0x2 viewModel, 0x4 a full rebind.
 */
public class ActivityBlzcDetailBindingImpl extends ActivityBlzcDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 entries: root in slot 0, the toolbar include in slot 1, and 32 id-tagged views in
        // slots 2 to 33. It must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        // Each put maps a view id to its slot in the binding array. A view whose id is missing
        // here leaves its slot null, and the constructor would pass null for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.llCount, 2);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.rvBidRecord, 3);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.sdvHead, 4);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tv1, 5);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tv2, 6);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tv3, 7);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tv4, 8);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tv5, 9);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tv6, 10);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tv7, 11);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvAlternationBulletin, 12);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvBidRecord, 13);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvBiddingCode, 14);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvBond, 15);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvBottomPic, 16);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvContactWay, 17);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvContacts, 18);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvCorporeLocation, 19);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvCurrPic, 20);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvDelayed, 21);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvDisposalUnit, 22);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvEnroll, 23);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvEvaluationPrice, 24);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvNoticeSale, 25);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvPreemption, 26);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvPreemptive, 27);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvPriceIncrease, 28);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvRemainingTime, 29);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvSellingPrice, 30);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvState, 31);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvTitle, 32);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.webView, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBlzcDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills all 34 slots before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityBlzcDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Example: the
        // toolbar in slot 1 is the fourth argument, after slots 2, 3 and 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.webkit.WebView) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during the walk; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With no view model yet, the first pass hands the toolbar null options.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, which alone passes the 0x6 check, so the next pass
                // rereads the options.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so its own views rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then the toolbar's pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: viewModel
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.blzc.BLZCDetailViewModel) variable);
        }
        else {
            // Any variable id but 4 is refused with false; a wrong object type for id 4 fails the
            // cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.blzc.BLZCDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0x1 become 0x3, and 0x3 & 0x6 = 0x2, so the options are reread on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        // Announces property id 4 before the rebind request.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the one observed field, the toolbar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // 0: BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; executeBindings never tests it, but it keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a change that arrives during
            // the pass is kept for the next.
            mDirtyFlags = 0;
        }
        com.brideren.cubefish.v2.ui.home.blzc.BLZCDetailViewModel viewModel = mViewModel;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;

        // 0x6 means model changed or full rebind. Example: a toolbar-only change leaves 0x1 & 0x6
        // = 0, and the options are not fetched again.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.toolbarOptions
                viewModelToolbarOptions = viewModel.getToolbarOptions();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Can pass null when there is no view model; the toolbar binding receives that null.
            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Always runs the toolbar's pending bindings, whether or not its options changed this
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

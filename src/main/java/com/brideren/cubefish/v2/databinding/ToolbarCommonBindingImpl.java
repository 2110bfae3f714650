/*
 * Keeps the toolbar's views in step with a ToolbarOptions and with each of its observables.
 * setOptions or invalidateAll set a dirty bit and request a rebind. executeBindings then re-reads
 * only the observables whose bits are set, and re-registers each one in its slot so that later
 * changes reach onFieldChange. It then applies the results to the views. onFieldChange turns a
 * change in slot n into a bit, so the next pass touches just that view. The flag word is shared
 * across threads, and each method reads or writes it under the object's lock.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds toolbar_common to its options: the title text, the visibility of the back view, the back
 * text, the search view and the end view, and a status-bar high top padding on the root. Each of
 * the six observables of ToolbarOptions has its own slot and bit (0x1 to 0x20); 0x40 is the options
 * variable and 0x80 a full rebind. With no options every one of those views is hidden.
 */
public class ToolbarCommonBindingImpl extends ToolbarCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvOther is the only view found by id. The other slots hold views the layout marks by tag
        // because expressions bind them, which is why the constructor clears their tags.
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvOther, 6);
    }
    // views
    @NonNull
    private final android.support.v7.widget.Toolbar mboundView0;
    /**
     * Back text view, shown or hidden by isShowBackText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Title view, filled from titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ToolbarCommonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the Toolbar root at 0, the bound views 1 to 5, and tvOther at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarCommonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, numbered as in the flag mapping. The view arguments are taken out of
        // slot order to match the parameter order of the base constructor.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.support.v7.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // viewBack, viewOther and viewSearch are bound too, so their marker tags are cleared like
        // those of the private views.
        this.viewBack.setTag(null);
        this.viewOther.setTag(null);
        this.viewSearch.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, which every mask in executeBindings includes, so the first pass computes
        // and applies all six values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full rebind covers whatever bits were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2, options, is taken; any other id reports false.
        boolean variableSet = true;
        // 2: options
        if (2 == variableId) {
            setOptions((com.brideren.cubefish.v2.config.ToolbarOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptions(@Nullable com.brideren.cubefish.v2.config.ToolbarOptions Options) {
        // The field is written before the lock. Bit 0x40 then makes every block re-read its
        // observable from the new options.
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 2 is the same options id that setVariable accepts; listeners on this binding's options
        // property are told of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: BR._all. Slot n sets bit 1 << n.
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == 0) {
            synchronized(this) {
                    // For example, isShowSearch sits in slot 3: its change sets 0x8. The next pass
                    // then runs only the 0xc8 blocks, reading the flag and setting viewSearch's
                    // visibility, and leaves the other five views alone.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // A change of one specific property id, or in a slot above 5, is not handled and requests
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one step means a change that arrives during this pass sets a
            // fresh bit and causes another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one options object even if setOptions runs
        // meanwhile.
        com.brideren.cubefish.v2.config.ToolbarOptions options = mOptions;
        android.databinding.ObservableField<java.lang.String> optionsTitleText = null;
        java.lang.String optionsTitleTextGet = null;
        android.databinding.ObservableBoolean optionsIsShowBack = null;
        int optionsIsShowBackViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean optionsIsShowBackText = null;
        int optionsIsShowBackTextViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean optionsIsShowSearch = null;
        int optionsIsShowSearchViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean optionsIsShowEndView = null;
        int optionsIsShowEndViewViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean optionsIsAddPadding = null;
        int optionsIsAddPaddingStatusBarHeight0 = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is a full rebind (0x80), new options (0x40) or a titleText change (0x1); each
            // block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (options != null) {
                        // read options.titleText
                        optionsTitleText = options.getTitleText();
                    }
                    // Registering in slot 0 moves the listener to the current titleText, and with
                    // null options removes it, so an old options object no longer causes rebinds.
                    updateRegistration(0, optionsTitleText);


                    if (optionsTitleText != null) {
                        // read options.titleText.get()
                        optionsTitleTextGet = optionsTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (options != null) {
                        // read options.isShowBack
                        optionsIsShowBack = options.isShowBack();
                    }
                    updateRegistration(1, optionsIsShowBack);


                    // read options.isShowBack.get() ? View.VISIBLE : View.GONE
                    optionsIsShowBackViewVISIBLEViewGONE = optionsIsShowBack != null && optionsIsShowBack.get() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (options != null) {
                        // read options.isShowBackText
                        optionsIsShowBackText = options.isShowBackText();
                    }
                    updateRegistration(2, optionsIsShowBackText);


                    // A null options or observable counts as false, so the view becomes GONE
                    // rather than keeping its last state.
                    optionsIsShowBackTextViewVISIBLEViewGONE = optionsIsShowBackText != null && optionsIsShowBackText.get() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (options != null) {
                        // read options.isShowSearch
                        optionsIsShowSearch = options.isShowSearch();
                    }
                    updateRegistration(3, optionsIsShowSearch);


                    optionsIsShowSearchViewVISIBLEViewGONE = optionsIsShowSearch != null && optionsIsShowSearch.get() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (options != null) {
                        // read options.isShowEndView
                        optionsIsShowEndView = options.isShowEndView();
                    }
                    updateRegistration(4, optionsIsShowEndView);


                    optionsIsShowEndViewViewVISIBLEViewGONE = optionsIsShowEndView != null && optionsIsShowEndView.get() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (options != null) {
                        // read options.isAddPadding
                        optionsIsAddPadding = options.isAddPadding();
                    }
                    updateRegistration(5, optionsIsAddPadding);


                    // When the flag is off or absent the top padding stays 0, which replaces any
                    // top padding the layout gave the toolbar.
                    if (optionsIsAddPadding != null && optionsIsAddPadding.get()) {
                        // the toolbar sits under the translucent status bar: pad it by the bar's height
                        android.content.res.Resources res = this.mboundView0.getResources();
                        int statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android");
                        // getIdentifier returns 0 when no such system dimension exists, and the
                        // padding then stays 0.
                        if (statusBarHeightId > 0) {
                            optionsIsAddPaddingStatusBarHeight0 = res.getDimensionPixelSize(statusBarHeightId);
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Only the top edge changes; the other three paddings are read back from the view.
            this.mboundView0.setPadding(this.mboundView0.getPaddingLeft(), optionsIsAddPaddingStatusBarHeight0, this.mboundView0.getPaddingRight(), this.mboundView0.getPaddingBottom());
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView2.setVisibility(optionsIsShowBackTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, optionsTitleTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Each apply uses the same mask as its read above, so a view is touched only in a pass
            // where its value was recomputed.
            this.viewBack.setVisibility(optionsIsShowBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.viewOther.setVisibility(optionsIsShowEndViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.viewSearch.setVisibility(optionsIsShowSearchViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options.titleText
        flag 1 (0x2L): options.isShowBack
        flag 2 (0x4L): options.isShowBackText
        flag 3 (0x8L): options.isShowSearch
        flag 4 (0x10L): options.isShowEndView
        flag 5 (0x20L): options.isAddPadding
        flag 6 (0x40L): options
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Fills the views of item_entry_layout from an EntryViewInfoEntity and refreshes them whenever a
 * new item is set. A bit mask in mDirtyFlags records pending work: setItem ORs in 0x1,
 * invalidateAll stores 0x2, and each then requests a rebind. executeBindings takes the mask and
 * clears it under the object's lock, reads the item's title, summary, icon and two flags, and
 * writes them to the views. The constructor looks up the views once through mapBindings, which
 * returns them in an array indexed by slot.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ItemEntryLayoutBindingImpl extends ItemEntryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivNext is registered by id here, at slot 5; the constructor reads slots 0 to 4 from
        // the same array.
        sViewsWithIds.put(R.id.ivNext, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemEntryLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested, matching indexes 0 to 5 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEntryLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 5 and 2 go to ivHasUnread, ivIcon, ivNext and tvTitle in the superclass's
        // parameter order. localFieldCount is 0 because no observable field is tracked, which is
        // also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared for every view taken from the array except ivNext.
        this.ivHasUnread.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass; with no item set, the views get null text, icon 0, the summary
        // GONE and the unread dot INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of OR-ing into it. 0x2 passes the 0x3 test in
                // executeBindings, so a full invalidation rewrites every bound view.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 1 is the binding id of the "item" variable
        if (1 == variableId) {
            setItem((com.brideren.cubefish.v2.common.EntryViewInfoEntity) variable);
        }
        else {
            // Any id other than 1 is refused by returning false, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brideren.cubefish.v2.common.EntryViewInfoEntity Item) {
        // There is no equality check, so setting the same item again still marks it dirty and
        // schedules a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 1, the same id setVariable accepts for the item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step, so a setItem arriving during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemGetTitle1 = null;
        boolean itemShowSummary = false;
        boolean itemShowSpot = false;
        int itemIcon = 0;
        java.lang.String javaLangStringItemGetTitleSummary2 = null;
        int itemShowSummaryViewVISIBLEViewGONE = 0;
        com.brideren.cubefish.v2.common.EntryViewInfoEntity item = mItem;
        int itemShowSpotViewVISIBLEViewINVISIBLE = 0;

        // Either 0x1 (new item) or 0x2 (full invalidation) causes every value to be read. For a
        // null item the defaults declared above stand.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    javaLangStringItemGetTitle1 = item.getTitle();
                    // read item.showSummary
                    itemShowSummary = item.isShowSummary();
                    // read item.showSpot
                    itemShowSpot = item.isShowSpot();
                    // read item.titleSummary
                    javaLangStringItemGetTitleSummary2 = item.getTitleSummary();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
            // Bit 0x20 or 0x10 on the local copy records which summary branch applies. Bit 0x8 or
            // 0x4 does the same for the spot.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowSummary) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowSpot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showSummary ? View.VISIBLE : View.GONE
                itemShowSummaryViewVISIBLEViewGONE = ((itemShowSummary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.showSpot ? View.VISIBLE : View.INVISIBLE
                itemShowSpotViewVISIBLEViewINVISIBLE = ((itemShowSpot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: an item with showSummary false and showSpot true gives mboundView4 GONE, taking
        // no space, and ivHasUnread VISIBLE. With showSpot false the dot is INVISIBLE and still
        // occupies its space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivHasUnread.setVisibility(itemShowSpotViewVISIBLEViewINVISIBLE);
            // The icon value, 0 for a null item, is handed to ViewExtKt.setImage.
            com.brideren.cubefish.v2.extend.ViewExtKt.setImage(this.ivIcon, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemGetTitleSummary2);
            this.mboundView4.setVisibility(itemShowSummaryViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringItemGetTitle1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

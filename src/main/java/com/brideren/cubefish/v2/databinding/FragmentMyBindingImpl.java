/*
 * Concrete binding for fragment_my: it maps the inflated views into the fields of
 * FragmentMyBinding and copies MyViewModel state into them. Construction runs mapBindings over 21
 * slots described by the static include and id tables, then calls invalidateAll to schedule a
 * first pass. Changes are recorded as bits in mDirtyFlags under a lock, by setViewModel, by
 * invalidateAll and by the onChange callbacks of the ten contained bindings. executeBindings later
 * takes and clears those bits, reads the toolbar options and nine entry items from the model,
 * hands them to the included bindings and runs their passes.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.common.EntryViewInfoEntity;
import com.brideren.cubefish.v2.config.ToolbarOptions;

import java.util.ArrayList;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * Describes which slots hold included layouts. Slot 0, the root, contains the toolbar at slot
     * 6; slot 2 contains five entry rows at slots 7 to 11; slot 3 holds two rows at 12 and 13;
     * slot 4 holds two rows at 14 and 15. The casts in the private constructor depend on these
     * slot numbers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 20 for views located by id rather than by binding tag. Together
     * with slots 0 to 15 this fills the 21-slot array passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 21 here and the count passed to mapBindings describe the same slot array, so
        // both must change together if a slot is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"item_entry_layout", "item_entry_layout"},
            new int[] {12, 13},
            new int[] {com.brideren.cubefish.v2.R.layout.item_entry_layout, com.brideren.cubefish.v2.R.layout.item_entry_layout});
        sIncludes.setIncludes(4, 
            new String[] {"item_entry_layout", "item_entry_layout"},
            new int[] {14, 15},
            new int[] {com.brideren.cubefish.v2.R.layout.item_entry_layout, com.brideren.cubefish.v2.R.layout.item_entry_layout});
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {6},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        sIncludes.setIncludes(2, 
            new String[] {"item_entry_layout", "item_entry_layout", "item_entry_layout", "item_entry_layout", "item_entry_layout"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {com.brideren.cubefish.v2.R.layout.item_entry_layout, com.brideren.cubefish.v2.R.layout.item_entry_layout, com.brideren.cubefish.v2.R.layout.item_entry_layout, com.brideren.cubefish.v2.R.layout.item_entry_layout, com.brideren.cubefish.v2.R.layout.item_entry_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.flHeadItem, 16);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.clHead, 17);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.sdvHead, 18);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvName, 19);
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.ivVip, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point for the library. mapBindings walks the view tree under root once, filling
     * an Object array indexed by slot, and the private constructor unpacks that array.
     */
    public FragmentMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of locally observed fields, matching local field ids 0 to 9 in
        // onFieldChange. Arguments follow the abstract constructor's parameter order, not slot
        // order: for example, bindings[15] becomes itemAbout and bindings[7] becomes itemProject.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) bindings[15]
            , (com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) bindings[9]
            , (com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) bindings[14]
            , (com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) bindings[10]
            , (com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) bindings[7]
            , (com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) bindings[8]
            , (com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) bindings[11]
            , (com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) bindings[12]
            , (com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            );
        // Slots 0 to 5 were found by their tags during mapBindings. Their tags are cleared here
        // because the references are now held in fields.
        this.btnLogout.setTag(null);
        this.llAppItem.setTag(null);
        this.llOtherItem.setTag(null);
        this.llUserItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTips.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x800 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Sets only the 0x800 bit. executeBindings still refreshes the model-derived values, because
     * it tests 0xc00 and that mask includes 0x800. Every contained binding is also invalidated so
     * its own views are redrawn on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any partial bits, since the full pass
                // covers everything they would.
                mDirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
        itemProject.invalidateAll();
        itemQuestion.invalidateAll();
        itemCollection.invalidateAll();
        itemIntegral.invalidateAll();
        itemSchool.invalidateAll();
        itemService.invalidateAll();
        itemUpdate.invalidateAll();
        itemFeedback.invalidateAll();
        itemAbout.invalidateAll();
        // The children's rebind requests were routed up to this binding, so this one request
        // schedules a single pass for all of them.
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or any contained binding has pending work.
     * Own flags are read under the lock; the children are checked after the lock is released, in
     * the same order in which they are executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (itemProject.hasPendingBindings()) {
            return true;
        }
        if (itemQuestion.hasPendingBindings()) {
            return true;
        }
        if (itemCollection.hasPendingBindings()) {
            return true;
        }
        if (itemIntegral.hasPendingBindings()) {
            return true;
        }
        if (itemSchool.hasPendingBindings()) {
            return true;
        }
        if (itemService.hasPendingBindings()) {
            return true;
        }
        if (itemUpdate.hasPendingBindings()) {
            return true;
        }
        if (itemFeedback.hasPendingBindings()) {
            return true;
        }
        if (itemAbout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter called with a numeric id. Only id 4, the same id setViewModel notifies, is
     * accepted; any other id returns false and changes nothing. A value that is not a MyViewModel
     * fails the cast for id 4.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.main.fragment.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x400 so the next pass rereads items and toolbar
     * options. notifyPropertyChanged(4) tells observers of this binding that the property changed,
     * and requestRebind schedules the pass. A null model results in null items and options.
     */
    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.main.fragment.MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every contained binding, so observers inside the toolbar and entry
     * rows follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        itemProject.setLifecycleOwner(lifecycleOwner);
        itemQuestion.setLifecycleOwner(lifecycleOwner);
        itemCollection.setLifecycleOwner(lifecycleOwner);
        itemIntegral.setLifecycleOwner(lifecycleOwner);
        itemSchool.setLifecycleOwner(lifecycleOwner);
        itemService.setLifecycleOwner(lifecycleOwner);
        itemUpdate.setLifecycleOwner(lifecycleOwner);
        itemFeedback.setLifecycleOwner(lifecycleOwner);
        itemAbout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id, per the flag mapping at the end of the class: each id from 0
     * to 9 maps to one contained binding and one bit. For example, id 5 is the toolbar and sets
     * 0x20. Unknown ids return false, meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemProject((com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeItemUpdate((com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) object, fieldId);
            case 2 :
                return onChangeItemQuestion((com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) object, fieldId);
            case 3 :
                return onChangeItemSchool((com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) object, fieldId);
            case 4 :
                return onChangeItemCollection((com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) object, fieldId);
            case 5 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
            case 6 :
                return onChangeItemAbout((com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) object, fieldId);
            case 7 :
                return onChangeItemFeedback((com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) object, fieldId);
            case 8 :
                return onChangeItemIntegral((com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) object, fieldId);
            case 9 :
                return onChangeItemService((com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the library's id for a change to all properties, sets bit 0x1 and returns
     * true so a rebind follows; other property ids are ignored. The bit stays set until
     * executeBindings copies and clears the flags, so hasPendingBindings reports true in the
     * meantime.
     */
    private boolean onChangeItemProject(com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding ItemProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeItemProject, using bit 0x2.
     */
    private boolean onChangeItemUpdate(com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding ItemUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemQuestion(com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding ItemQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSchool(com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding ItemSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollection(com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding ItemCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the toolbar binding, using bit 0x20.
     */
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAbout(com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding ItemAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFeedback(com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding ItemFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIntegral(com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding ItemIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x200, the highest child bit; 0x400 and 0x800 belong to the model and
     * to full invalidation.
     */
    private boolean onChangeItemService(com.brideren.cubefish.v2.databinding.ItemEntryLayoutBinding ItemService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. The flags are copied and cleared together under the lock, so any bit set by
     * another thread after the copy survives for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is copied into a local, so a setViewModel call during the pass cannot swap
        // the model halfway through the reads.
        com.brideren.cubefish.v2.ui.main.fragment.MyViewModel viewModel = mViewModel;
        ToolbarOptions viewModelToolbarOptions = null;
        EntryViewInfoEntity viewModelItemsProject = null;
        EntryViewInfoEntity viewModelItemsQuestion = null;
        EntryViewInfoEntity viewModelItemsCollection = null;
        EntryViewInfoEntity viewModelItemsIntegral = null;
        EntryViewInfoEntity viewModelItemsSchool = null;
        EntryViewInfoEntity viewModelItemsService = null;
        EntryViewInfoEntity viewModelItemsUpdate = null;
        EntryViewInfoEntity viewModelItemsFeedback = null;
        EntryViewInfoEntity viewModelItemsAbout = null;

        // The mask 0xc00 covers both the viewModel bit and the full-invalidation bit, so the model
        // is reread after setViewModel or invalidateAll. A null model leaves every local null,
        // which clears the rows and the toolbar options below.
        if ((dirtyFlags & 0xc00L) != 0) {
            ArrayList<EntryViewInfoEntity> viewModelItems = null;

            if (viewModel != null) {
                // read viewModel.toolbarOptions
                viewModelToolbarOptions = viewModel.getToolbarOptions();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }

            // List index follows on-screen row order: entries 0 to 4 go to the rows in llUserItem,
            // 5 and 6 to llAppItem, and 7 and 8 to llOtherItem. getFromList returns null for an
            // index past the end. With a five-entry list, for example, the service, update,
            // feedback and about rows all receive null.
            if (viewModelItems != null) {
                // read viewModel.items[index] for each entry row
                viewModelItemsQuestion = getFromList(viewModelItems, 1);
                viewModelItemsSchool = getFromList(viewModelItems, 4);
                viewModelItemsFeedback = getFromList(viewModelItems, 7);
                viewModelItemsCollection = getFromList(viewModelItems, 2);
                viewModelItemsService = getFromList(viewModelItems, 5);
                viewModelItemsAbout = getFromList(viewModelItems, 8);
                viewModelItemsProject = getFromList(viewModelItems, 0);
                viewModelItemsIntegral = getFromList(viewModelItems, 3);
                viewModelItemsUpdate = getFromList(viewModelItems, 6);
            }
        }
        // Bit 0x800 is set only by invalidateAll, so the fixed button and tip texts are written on
        // the first pass and after any full invalidation, not after a plain setViewModel.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setText(this.btnLogout, "退出登录");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, "查看或编辑个人信息");
        }
        // Uses the same mask as the read block, so these setters receive exactly the values read
        // there. The children apply them to their views when they are executed below.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.itemAbout.setItem(viewModelItemsAbout);
            this.itemCollection.setItem(viewModelItemsCollection);
            this.itemFeedback.setItem(viewModelItemsFeedback);
            this.itemIntegral.setItem(viewModelItemsIntegral);
            this.itemProject.setItem(viewModelItemsProject);
            this.itemQuestion.setItem(viewModelItemsQuestion);
            this.itemSchool.setItem(viewModelItemsSchool);
            this.itemService.setItem(viewModelItemsService);
            this.itemUpdate.setItem(viewModelItemsUpdate);
            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Contained bindings run after they receive their new values, so their views reflect this
        // pass rather than the previous one.
        executeBindingsOn(toolbar);
        executeBindingsOn(itemProject);
        executeBindingsOn(itemQuestion);
        executeBindingsOn(itemCollection);
        executeBindingsOn(itemIntegral);
        executeBindingsOn(itemSchool);
        executeBindingsOn(itemService);
        executeBindingsOn(itemUpdate);
        executeBindingsOn(itemFeedback);
        executeBindingsOn(itemAbout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemProject
        flag 1 (0x2L): itemUpdate
        flag 2 (0x4L): itemQuestion
        flag 3 (0x8L): itemSchool
        flag 4 (0x10L): itemCollection
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): itemAbout
        flag 7 (0x80L): itemFeedback
        flag 8 (0x100L): itemIntegral
        flag 9 (0x200L): itemService
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}

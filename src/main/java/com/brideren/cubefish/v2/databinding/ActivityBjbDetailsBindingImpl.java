/*
 * Keeps the details screen's views in step with a BJBDetailsViewModel. Each of its nineteen
 * observables (twelve text values and seven visibility flags) and the included toolbar owns one
 * bit in mDirtyFlags. Control runs from setViewModel, invalidateAll or an observable callback
 * through onFieldChange, which only marks bits and asks for a rebind, to executeBindings, which
 * later reads the marked values and writes them to the views. Each method here touches the flag
 * word only inside synchronized(this), because callbacks and the rebind pass may run at different
 * times. The included toolbar binding gets invalidation, lifecycle owner and pending-work checks
 * passed on, and its own bindings run at the end of each pass.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.config.ToolbarOptions;
import com.brideren.cubefish.v2.ui.home.bjb.BJBDetailsViewModel;

/**
 * The superclass holds the id-bearing views (the ll*, tv* and rvImage fields and toolbar) and
 * mViewModel. This class adds the unnamed label views and all of the update logic.
 */
public class ActivityBjbDetailsBindingImpl extends ActivityBjbDetailsBinding  {

    /**
     * Slot table with 35 entries, one per bound view plus the include. Slot 0, the root layout,
     * holds one include of toolbar_common, whose binding object is placed in slot 34.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {34},
            new int[] {R.layout.toolbar_common});
        // There is no extra id-only lookup table, so mapBindings fills the slots only from the
        // tagged views and the include.
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, taken from slot 0. Like every other bound view, its tag is reset in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These TextViews have no id and only receive the fixed label texts written when flag 21 is
     * set. Each field's suffix is its slot number, for example mboundView11 comes from
     * bindings[11].
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the inflated root once and fills a 35-slot array, using sIncludes to bind
     * toolbar_common into slot 34. The private constructor then reads every view out of that
     * array.
     */
    public ActivityBjbDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the layout declares for it. A slot holding any other view type
     * would throw ClassCastException here.
     */
    private ActivityBjbDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local observable slots, 0 to 19, shared by updateRegistration and
        // onFieldChange. The remaining arguments hand the id-bearing views to the superclass in
        // its declared parameter order.
        super(bindingComponent, root, 20
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[33]
            , (ToolbarCommonBinding) bindings[34]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[24]
            , (TextView) bindings[32]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[30]
            , (TextView) bindings[21]
            );
        // Each bound view's tag is reset to null once it has been located, so no leftover layout
        // tag stays on the view after binding is set up.
        this.llDismantlingArea.setTag(null);
        this.llPresentSituation.setTag(null);
        this.llRegenerationArea.setTag(null);
        this.llToOrientation.setTag(null);
        this.llTransferRate.setTag(null);
        this.llUpdateMode.setTag(null);
        // The unnamed views are assigned here rather than in the superclass, matching the private
        // final fields declared above.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvImage.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBody.setTag(null);
        this.tvDismantlingArea.setTag(null);
        this.tvName.setTag(null);
        this.tvPresentSituation.setTag(null);
        this.tvProjectContent.setTag(null);
        this.tvRegenerationArea.setTag(null);
        this.tvRegion.setTag(null);
        this.tvState.setTag(null);
        this.tvStreet.setTag(null);
        this.tvToOrientation.setTag(null);
        this.tvTransferRate.setTag(null);
        this.tvUpdateMode.setTag(null);
        // Links the root view to this binding object, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Sets the flag word to flag 21 alone and schedules a pass. That first pass re-reads every
        // model value and writes the fixed labels.
        invalidateAll();
    }

    /**
     * Marks everything for the next pass with a single bit. Flag 21 (0x200000) is part of the
     * outer mask and of every per-value mask in executeBindings, and it is the only flag that also
     * writes the fixed label texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits pending before are replaced.
                // Flag 21 already causes every block in executeBindings to run.
                mDirtyFlags = 0x200000L;
        }
        // The included toolbar binding keeps its own flags, so it is invalidated separately before
        // this binding schedules its own pass.
        toolbar.invalidateAll();
        // Only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar binding has pending
     * work. The lock is released before the toolbar is asked.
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
        return false;
    }

    /**
     * Only variable id 4, the viewModel, is accepted. Any other id returns false, telling the
     * caller the variable does not belong to this layout. A non-null object of another type throws
     * ClassCastException at the cast, while null is passed through and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: id of the viewModel variable
        if (4 == variableId) {
            setViewModel((BJBDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigning a model sets flag 20 (0x100000), which every per-value mask contains, so the next
     * pass re-reads all observables from the new model and re-registers listeners on them.
     * Example: dirty = 0x100000, and 0x100000 & 0x300001 is non-zero, so stateUpdateMode is
     * fetched again, and the same holds for every other value. The fixed labels are not rewritten,
     * since bit 21 is not set.
     */
    @Override
    public void setViewModel(@Nullable BJBDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits that were already pending, such as a field change that arrived
            // before this call.
            mDirtyFlags |= 0x100000L;
        }
        // Tells listeners on this binding that property 4 changed, then schedules the pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the included toolbar binding, so both bindings use the same
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot the observable was
     * registered in by updateRegistration, and each handler sets the bit with the same number, for
     * example slot 9 (textDismantlingArea) sets 0x200 = 1 << 9. A true return tells the caller a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateUpdateMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStateToOrientation((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTextTransferRate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextUpdateMode((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatePresentSituation((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelStateRegenerationArea((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTextToOrientation((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTextName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTextStreet((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTextDismantlingArea((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelStateImageList((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelTextBody((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelStateDismantlingArea((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelTextAddress((ObservableField<String>) object, fieldId);
            case 14 :
                // Slot 14 is the included toolbar binding. Its handler sets bit 14 (0x4000) in the
                // same way as the model observables.
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
            case 15 :
                return onChangeViewModelTextProjectContent((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelTextRegion((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelTextRegenerationArea((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelStateTransferRate((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelTextPresentSituation((ObservableField<String>) object, fieldId);
        }
        // For an unknown slot nothing is marked and false is returned, so no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelStateUpdateMode(ObservableBoolean ViewModelStateUpdateMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateToOrientation(ObservableBoolean ViewModelStateToOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTransferRate(ObservableField<String> ViewModelTextTransferRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextUpdateMode(ObservableField<String> ViewModelTextUpdateMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatePresentSituation(ObservableBoolean ViewModelStatePresentSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateRegenerationArea(ObservableBoolean ViewModelStateRegenerationArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextToOrientation(ObservableField<String> ViewModelTextToOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextName(ObservableField<String> ViewModelTextName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStreet(ObservableField<String> ViewModelTextStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextDismantlingArea(ObservableField<String> ViewModelTextDismantlingArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateImageList(ObservableBoolean ViewModelStateImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBody(ObservableField<String> ViewModelTextBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateDismantlingArea(ObservableBoolean ViewModelStateDismantlingArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextAddress(ObservableField<String> ViewModelTextAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextProjectContent(ObservableField<String> ViewModelTextProjectContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextRegion(ObservableField<String> ViewModelTextRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextRegenerationArea(ObservableField<String> ViewModelTextRegenerationArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateTransferRate(ObservableBoolean ViewModelStateTransferRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPresentSituation(ObservableField<String> ViewModelTextPresentSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It copies and clears the flag word under the lock, then, for each marked
     * value, reads it from the model, re-registers the observable and converts it. Finally it
     * writes only the views whose bits were marked. Bits set by callbacks while the pass runs go
     * into the cleared mDirtyFlags and are kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing in one locked step means no bit can be lost between
        // reading and clearing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults only matter for blocks that actually run. A null model or null observable
        // leaves the boolean false, which gives View.GONE, and leaves the string null. When a
        // block is skipped, its view is not written either, because the write uses the same mask.
        int viewModelStateDismantlingAreaViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelTextPresentSituation = null;
        String viewModelTextRegenerationAreaGet = null;
        String viewModelTextBodyGet = null;
        int viewModelStateImageListViewVISIBLEViewGONE = 0;
        String viewModelTextUpdateModeGet = null;
        int viewModelStatePresentSituationViewVISIBLEViewGONE = 0;
        String viewModelTextRegionGet = null;
        String viewModelTextTransferRateGet = null;
        ObservableField<String> viewModelTextName = null;
        int viewModelStateTransferRateViewVISIBLEViewGONE = 0;
        // The model is read once into a local, so a setViewModel call during the pass is seen only
        // in the next pass.
        BJBDetailsViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTextDismantlingArea = null;
        int viewModelStateToOrientationViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelStateUpdateMode = null;
        String viewModelTextNameGet = null;
        ToolbarOptions viewModelToolbarOptions = null;
        String viewModelTextAddressGet = null;
        int viewModelStateUpdateModeViewVISIBLEViewGONE = 0;
        String viewModelTextPresentSituationGet = null;
        String viewModelTextStreetGet = null;
        ObservableBoolean viewModelStateToOrientation = null;
        ObservableField<String> viewModelTextToOrientation = null;
        String viewModelTextProjectContentGet = null;
        ObservableBoolean viewModelStateDismantlingArea = null;
        ObservableField<String> viewModelTextRegenerationArea = null;
        ObservableBoolean viewModelStateTransferRate = null;
        ObservableField<String> viewModelTextUpdateMode = null;
        ObservableField<String> viewModelTextRegion = null;
        ObservableBoolean viewModelStateRegenerationArea = null;
        int viewModelStateRegenerationAreaViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelTextTransferRate = null;
        ObservableField<String> viewModelTextStreet = null;
        String viewModelTextToOrientationGet = null;
        ObservableBoolean viewModelStateImageList = null;
        ObservableField<String> viewModelTextAddress = null;
        ObservableField<String> viewModelTextBody = null;
        ObservableBoolean viewModelStatePresentSituation = null;
        String viewModelTextDismantlingAreaGet = null;
        ObservableField<String> viewModelTextProjectContent = null;
        boolean viewModelStateUpdateModeGet = false;
        boolean viewModelStateToOrientationGet = false;
        boolean viewModelStatePresentSituationGet = false;
        boolean viewModelStateRegenerationAreaGet = false;
        boolean viewModelStateImageListGet = false;
        boolean viewModelStateDismantlingAreaGet = false;
        boolean viewModelStateTransferRateGet = false;

        // 0x3fbfff is bits 0 to 21 without bit 14. If only the toolbar bit is set, no model value
        // is read at all.
        if ((dirtyFlags & 0x3fbfffL) != 0) {


            // Mask 0x300001 is this value's own bit 0 plus flag 20 (a new model) and flag 21
            // (invalidateAll). Every block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x300001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateUpdateMode
                        viewModelStateUpdateMode = viewModel.getStateUpdateMode();
                    }
                    // Registers the current observable in slot 0, replacing any earlier one, so
                    // later changes reach onFieldChange. With a null model this passes null, which
                    // removes the listener from the previous observable.
                    updateRegistration(0, viewModelStateUpdateMode);


                    // A missing observable leaves the flag false, so the row is hidden.
                    if (viewModelStateUpdateMode != null) {
                        // read viewModel.stateUpdateMode.get()
                        viewModelStateUpdateModeGet = viewModelStateUpdateMode.get();
                    }
                // Records in the local copy which branch was taken: bit 27 for true, bit 26 for
                // false. The flag mapping at the end of the class lists these bits, and they are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x300001L) != 0) {
                    if(viewModelStateUpdateModeGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.stateUpdateMode.get() ? View.VISIBLE : View.GONE
                    viewModelStateUpdateModeViewVISIBLEViewGONE = ((viewModelStateUpdateModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateToOrientation
                        viewModelStateToOrientation = viewModel.getStateToOrientation();
                    }
                    updateRegistration(1, viewModelStateToOrientation);


                    if (viewModelStateToOrientation != null) {
                        // read viewModel.stateToOrientation.get()
                        viewModelStateToOrientationGet = viewModelStateToOrientation.get();
                    }
                // Example: if stateToOrientation is true, bit 25 is set and llToOrientation
                // becomes View.VISIBLE. If it is false, bit 24 is set and the row becomes
                // View.GONE, which also removes it from the layout space.
                if((dirtyFlags & 0x300002L) != 0) {
                    if(viewModelStateToOrientationGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.stateToOrientation.get() ? View.VISIBLE : View.GONE
                    viewModelStateToOrientationViewVISIBLEViewGONE = ((viewModelStateToOrientationGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Text values have no branch bits. The string is passed through unchanged, and a null
            // observable or a null get() result reaches setText as null.
            if ((dirtyFlags & 0x300004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textTransferRate
                        viewModelTextTransferRate = viewModel.getTextTransferRate();
                    }
                    updateRegistration(2, viewModelTextTransferRate);


                    if (viewModelTextTransferRate != null) {
                        // read viewModel.textTransferRate.get()
                        viewModelTextTransferRateGet = viewModelTextTransferRate.get();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textUpdateMode
                        viewModelTextUpdateMode = viewModel.getTextUpdateMode();
                    }
                    updateRegistration(3, viewModelTextUpdateMode);


                    if (viewModelTextUpdateMode != null) {
                        // read viewModel.textUpdateMode.get()
                        viewModelTextUpdateModeGet = viewModelTextUpdateMode.get();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statePresentSituation
                        viewModelStatePresentSituation = viewModel.getStatePresentSituation();
                    }
                    updateRegistration(4, viewModelStatePresentSituation);


                    if (viewModelStatePresentSituation != null) {
                        // read viewModel.statePresentSituation.get()
                        viewModelStatePresentSituationGet = viewModelStatePresentSituation.get();
                    }
                if((dirtyFlags & 0x300010L) != 0) {
                    if(viewModelStatePresentSituationGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewModel.statePresentSituation.get() ? View.VISIBLE : View.GONE
                    viewModelStatePresentSituationViewVISIBLEViewGONE = ((viewModelStatePresentSituationGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateRegenerationArea
                        viewModelStateRegenerationArea = viewModel.getStateRegenerationArea();
                    }
                    updateRegistration(5, viewModelStateRegenerationArea);


                    if (viewModelStateRegenerationArea != null) {
                        // read viewModel.stateRegenerationArea.get()
                        viewModelStateRegenerationAreaGet = viewModelStateRegenerationArea.get();
                    }
                if((dirtyFlags & 0x300020L) != 0) {
                    if(viewModelStateRegenerationAreaGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read viewModel.stateRegenerationArea.get() ? View.VISIBLE : View.GONE
                    viewModelStateRegenerationAreaViewVISIBLEViewGONE = ((viewModelStateRegenerationAreaGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textToOrientation
                        viewModelTextToOrientation = viewModel.getTextToOrientation();
                    }
                    updateRegistration(6, viewModelTextToOrientation);


                    if (viewModelTextToOrientation != null) {
                        // read viewModel.textToOrientation.get()
                        viewModelTextToOrientationGet = viewModelTextToOrientation.get();
                    }
            }
                // toolbarOptions comes from a plain getter, not an observable, so it gets no
                // registration. It is re-read only for a new model or after invalidateAll, so
                // changing it inside the same model does not by itself update the toolbar.
                if ((dirtyFlags & 0x300000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarOptions
                        viewModelToolbarOptions = viewModel.getToolbarOptions();
                    }
                }
            if ((dirtyFlags & 0x300080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textName
                        viewModelTextName = viewModel.getTextName();
                    }
                    updateRegistration(7, viewModelTextName);


                    if (viewModelTextName != null) {
                        // read viewModel.textName.get()
                        viewModelTextNameGet = viewModelTextName.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textStreet
                        viewModelTextStreet = viewModel.getTextStreet();
                    }
                    updateRegistration(8, viewModelTextStreet);


                    if (viewModelTextStreet != null) {
                        // read viewModel.textStreet.get()
                        viewModelTextStreetGet = viewModelTextStreet.get();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textDismantlingArea
                        viewModelTextDismantlingArea = viewModel.getTextDismantlingArea();
                    }
                    updateRegistration(9, viewModelTextDismantlingArea);


                    if (viewModelTextDismantlingArea != null) {
                        // read viewModel.textDismantlingArea.get()
                        viewModelTextDismantlingAreaGet = viewModelTextDismantlingArea.get();
                    }
            }
            // Unlike the other flags, this one drives the image RecyclerView itself rather than a
            // row layout.
            if ((dirtyFlags & 0x300400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateImageList
                        viewModelStateImageList = viewModel.getStateImageList();
                    }
                    updateRegistration(10, viewModelStateImageList);


                    if (viewModelStateImageList != null) {
                        // read viewModel.stateImageList.get()
                        viewModelStateImageListGet = viewModelStateImageList.get();
                    }
                if((dirtyFlags & 0x300400L) != 0) {
                    if(viewModelStateImageListGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.stateImageList.get() ? View.VISIBLE : View.GONE
                    viewModelStateImageListViewVISIBLEViewGONE = ((viewModelStateImageListGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: a change to textBody fires slot 11, which sets 0x800. In the next pass
            // dirty = 0x800, so 0x800 & 0x3fbfff is non-zero, only this block's mask 0x300800
            // matches, and only tvBody is written.
            if ((dirtyFlags & 0x300800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textBody
                        viewModelTextBody = viewModel.getTextBody();
                    }
                    updateRegistration(11, viewModelTextBody);


                    if (viewModelTextBody != null) {
                        // read viewModel.textBody.get()
                        viewModelTextBodyGet = viewModelTextBody.get();
                    }
            }
            // Mask 0x301000 is bit 12 plus flags 20 and 21. The visibility result drives
            // llDismantlingArea, while the matching text (slot 9) drives tvDismantlingArea on its
            // own bit.
            if ((dirtyFlags & 0x301000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateDismantlingArea
                        viewModelStateDismantlingArea = viewModel.getStateDismantlingArea();
                    }
                    updateRegistration(12, viewModelStateDismantlingArea);


                    if (viewModelStateDismantlingArea != null) {
                        // read viewModel.stateDismantlingArea.get()
                        viewModelStateDismantlingAreaGet = viewModelStateDismantlingArea.get();
                    }
                if((dirtyFlags & 0x301000L) != 0) {
                    if(viewModelStateDismantlingAreaGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read viewModel.stateDismantlingArea.get() ? View.VISIBLE : View.GONE
                    viewModelStateDismantlingAreaViewVISIBLEViewGONE = ((viewModelStateDismantlingAreaGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textAddress
                        viewModelTextAddress = viewModel.getTextAddress();
                    }
                    updateRegistration(13, viewModelTextAddress);


                    if (viewModelTextAddress != null) {
                        // read viewModel.textAddress.get()
                        viewModelTextAddressGet = viewModelTextAddress.get();
                    }
            }
            // Slot 14 is skipped in this sequence because it belongs to the toolbar, so
            // textProjectContent uses slot 15 and mask 0x308000.
            if ((dirtyFlags & 0x308000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textProjectContent
                        viewModelTextProjectContent = viewModel.getTextProjectContent();
                    }
                    updateRegistration(15, viewModelTextProjectContent);


                    if (viewModelTextProjectContent != null) {
                        // read viewModel.textProjectContent.get()
                        viewModelTextProjectContentGet = viewModelTextProjectContent.get();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textRegion
                        viewModelTextRegion = viewModel.getTextRegion();
                    }
                    updateRegistration(16, viewModelTextRegion);


                    if (viewModelTextRegion != null) {
                        // read viewModel.textRegion.get()
                        viewModelTextRegionGet = viewModelTextRegion.get();
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textRegenerationArea
                        viewModelTextRegenerationArea = viewModel.getTextRegenerationArea();
                    }
                    updateRegistration(17, viewModelTextRegenerationArea);


                    if (viewModelTextRegenerationArea != null) {
                        // read viewModel.textRegenerationArea.get()
                        viewModelTextRegenerationAreaGet = viewModelTextRegenerationArea.get();
                    }
            }
            // Mask 0x340000 is bit 18 plus flags 20 and 21. True sets bit 35 and false sets bit 34
            // in the local copy.
            if ((dirtyFlags & 0x340000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateTransferRate
                        viewModelStateTransferRate = viewModel.getStateTransferRate();
                    }
                    updateRegistration(18, viewModelStateTransferRate);


                    if (viewModelStateTransferRate != null) {
                        // read viewModel.stateTransferRate.get()
                        viewModelStateTransferRateGet = viewModelStateTransferRate.get();
                    }
                if((dirtyFlags & 0x340000L) != 0) {
                    if(viewModelStateTransferRateGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read viewModel.stateTransferRate.get() ? View.VISIBLE : View.GONE
                    viewModelStateTransferRateViewVISIBLEViewGONE = ((viewModelStateTransferRateGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 19 is the last observable slot, matching the count of 20 given to the
            // superclass. Its mask 0x380000 is bit 19 (0x80000) plus 0x300000.
            if ((dirtyFlags & 0x380000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textPresentSituation
                        viewModelTextPresentSituation = viewModel.getTextPresentSituation();
                    }
                    updateRegistration(19, viewModelTextPresentSituation);


                    if (viewModelTextPresentSituation != null) {
                        // read viewModel.textPresentSituation.get()
                        viewModelTextPresentSituationGet = viewModelTextPresentSituation.get();
                    }
            }
        }
        // Write phase. Each view is written only when its value's bit, flag 20 or flag 21 is set,
        // using the same mask as its read block, so the local it uses was always computed in this
        // pass.
        if ((dirtyFlags & 0x301000L) != 0) {

            // setVisibility receives 0 (View.VISIBLE) or 8 (View.GONE) from the conversion above.
            this.llDismantlingArea.setVisibility(viewModelStateDismantlingAreaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            this.llPresentSituation.setVisibility(viewModelStatePresentSituationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            this.llRegenerationArea.setVisibility(viewModelStateRegenerationAreaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            this.llToOrientation.setVisibility(viewModelStateToOrientationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            this.llTransferRate.setVisibility(viewModelStateTransferRateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            this.llUpdateMode.setVisibility(viewModelStateUpdateModeViewVISIBLEViewGONE);
        }
        // Only flag 21 writes these fixed label texts. They are set on the first pass and after
        // invalidateAll, but not when only a new model is assigned.
        if ((dirtyFlags & 0x200000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, "项目状态");
            TextViewBindingAdapter.setText(this.mboundView11, "申报主体");
            TextViewBindingAdapter.setText(this.mboundView14, "更新单元面积(M²)");
            TextViewBindingAdapter.setText(this.mboundView17, "拆除范围用地面积(M²)");
            TextViewBindingAdapter.setText(this.mboundView20, "更新方式");
            TextViewBindingAdapter.setText(this.mboundView23, "建筑物现状使用功能");
            TextViewBindingAdapter.setText(this.mboundView26, "改造方向");
            TextViewBindingAdapter.setText(this.mboundView29, "土地移交率");
            TextViewBindingAdapter.setText(this.mboundView3, "区域");
            TextViewBindingAdapter.setText(this.mboundView31, "项目介绍");
            TextViewBindingAdapter.setText(this.mboundView5, "街道");
            TextViewBindingAdapter.setText(this.mboundView7, "更新单元名称");
            TextViewBindingAdapter.setText(this.mboundView9, "详细地址");
            // tvState also receives a fixed text here; in this class no model value writes it.
            TextViewBindingAdapter.setText(this.tvState, "审核中");
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            this.rvImage.setVisibility(viewModelStateImageListViewVISIBLEViewGONE);
        }
        // Mask 0x300000 holds only flags 20 and 21, so the toolbar options are pushed only for a
        // new model or a full invalidation.
        if ((dirtyFlags & 0x300000L) != 0) {

            // Receives null when the model is null, since the options local then stays at its
            // default.
            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Each text view below is written with the string read in the matching block, which may be
        // null when the model or the observable is missing.
        if ((dirtyFlags & 0x302000L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, viewModelTextAddressGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            TextViewBindingAdapter.setText(this.tvBody, viewModelTextBodyGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            TextViewBindingAdapter.setText(this.tvDismantlingArea, viewModelTextDismantlingAreaGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelTextNameGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            TextViewBindingAdapter.setText(this.tvPresentSituation, viewModelTextPresentSituationGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            TextViewBindingAdapter.setText(this.tvProjectContent, viewModelTextProjectContentGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            TextViewBindingAdapter.setText(this.tvRegenerationArea, viewModelTextRegenerationAreaGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            TextViewBindingAdapter.setText(this.tvRegion, viewModelTextRegionGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            TextViewBindingAdapter.setText(this.tvStreet, viewModelTextStreetGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            TextViewBindingAdapter.setText(this.tvToOrientation, viewModelTextToOrientationGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            TextViewBindingAdapter.setText(this.tvTransferRate, viewModelTextTransferRateGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            TextViewBindingAdapter.setText(this.tvUpdateMode, viewModelTextUpdateModeGet);
        }
        // Runs the included toolbar binding's pending work last, in the same pass, after this
        // layout's own views have been written.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateUpdateMode
        flag 1 (0x2L): viewModel.stateToOrientation
        flag 2 (0x4L): viewModel.textTransferRate
        flag 3 (0x8L): viewModel.textUpdateMode
        flag 4 (0x10L): viewModel.statePresentSituation
        flag 5 (0x20L): viewModel.stateRegenerationArea
        flag 6 (0x40L): viewModel.textToOrientation
        flag 7 (0x80L): viewModel.textName
        flag 8 (0x100L): viewModel.textStreet
        flag 9 (0x200L): viewModel.textDismantlingArea
        flag 10 (0x400L): viewModel.stateImageList
        flag 11 (0x800L): viewModel.textBody
        flag 12 (0x1000L): viewModel.stateDismantlingArea
        flag 13 (0x2000L): viewModel.textAddress
        flag 14 (0x4000L): toolbar
        flag 15 (0x8000L): viewModel.textProjectContent
        flag 16 (0x10000L): viewModel.textRegion
        flag 17 (0x20000L): viewModel.textRegenerationArea
        flag 18 (0x40000L): viewModel.stateTransferRate
        flag 19 (0x80000L): viewModel.textPresentSituation
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
        flag 22 (0x400000L): viewModel.stateImageList.get() is false
        flag 23 (0x800000L): viewModel.stateImageList.get() is true
        flag 24 (0x1000000L): viewModel.stateToOrientation.get() is false
        flag 25 (0x2000000L): viewModel.stateToOrientation.get() is true
        flag 26 (0x4000000L): viewModel.stateUpdateMode.get() is false
        flag 27 (0x8000000L): viewModel.stateUpdateMode.get() is true
        flag 28 (0x10000000L): viewModel.statePresentSituation.get() is false
        flag 29 (0x20000000L): viewModel.statePresentSituation.get() is true
        flag 30 (0x40000000L): viewModel.stateDismantlingArea.get() is false
        flag 31 (0x80000000L): viewModel.stateDismantlingArea.get() is true
        flag 32 (0x100000000L): viewModel.stateRegenerationArea.get() is false
        flag 33 (0x200000000L): viewModel.stateRegenerationArea.get() is true
        flag 34 (0x400000000L): viewModel.stateTransferRate.get() is false
        flag 35 (0x800000000L): viewModel.stateTransferRate.get() is true
    flag mapping end*/
}

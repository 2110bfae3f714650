/*
 * Binds a detail screen's layout to an OldBJBDetailsViewModel: it pulls text from the model's
 * ObservableField<String> properties into TextViews, and turns its ObservableBoolean flags into
 * VISIBLE/GONE on row containers and an image RecyclerView. Changes reach it through
 * onFieldChange, which sets one bit per property in the mDirtyFlags mask. executeBindings then
 * takes that mask, re-reads only the properties whose bits are set, and writes only the matching
 * views. An included toolbar binding receives options from the model and is driven in step with
 * this binding. Static label text is written only on a full invalidation, which the constructor
 * triggers once.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

/**
 * The layout's root, its label TextViews and the included toolbar live in fields here or in the
 * base class. All mutable binding state is the mDirtyFlags mask plus the held view model, and
 * every read or write of the mask happens under the instance lock.
 */
public class ActivityOldBjbDetailsBindingImpl extends ActivityOldBjbDetailsBinding  {

    /**
     * Describes the included layouts that mapBindings must expand while it walks the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings gets no id-to-index table and fills its slots only from the
     * layout's own binding indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 35 binding slots, matching the 35 passed to mapBindings; the slot indices used
        // below run from 0 to 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Under the root at index 0, one toolbar_common layout is included and its binding is
        // stored in slot 34, which the private constructor casts to ToolbarCommonBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {34},
            new int[] {R.layout.toolbar_common});
        // With no id table, every view reference below must come from a numbered slot of the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The TextViews held in the mboundView fields carry no model data. executeBindings fills them
     * with fixed literal labels only when the full-invalidation bit 0x200000 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: maps the inflated view tree into a 35-slot array and hands it to the
     * private constructor.
     */
    public ActivityOldBjbDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using sIncludes, so slot 34 already holds a toolbar binding
        // object when the array is returned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of its numbered slot. The casts must match the layout, or a
     * ClassCastException is thrown here.
     */
    private ActivityOldBjbDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of local field ids this binding observes, 0 through 19, matching
        // the cases in onFieldChange. The argument order must match the base class constructor's
        // parameters.
        super(bindingComponent, root, 20
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing tags on the mapped views leaves their tag slots free after mapBindings has
        // finished locating them.
        this.llDismantlingArea.setTag(null);
        this.llPresentSituation.setTag(null);
        this.llRegenerationArea.setTag(null);
        this.llToOrientation.setTag(null);
        this.llTransferRate.setTag(null);
        this.llUpdateMode.setTag(null);
        // Slot 0 is the root ConstraintLayout; slots 1, 3, 5 and so on hold the label TextViews
        // kept only in this class.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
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
        // Ties the binding to the root view before the first bind is scheduled.
        setRootTag(root);
        // Sets bit 0x200000 and requests a rebind, so the first executeBindings writes the static
        // labels and reads every model property.
        invalidateAll();
    }

    /**
     * Marks everything stale for this binding and for the included toolbar, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This drops any pending per-property bits, which is
                // harmless because every block mask in executeBindings includes 0x200000, so a
                // full pass still covers them.
                mDirtyFlags = 0x200000L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately for its
        // views to be refreshed too.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding's mask has any bit set, or if the included toolbar binding
     * still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock that onFieldChange and setViewModel use when
            // setting bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the toolbar binding guards its own state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id. Only id 4 is accepted, and it
     * is routed to setViewModel; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.old.bjb.OldBJBDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and marks bit 0x100000. Every per-property block in
     * executeBindings tests that bit, so all model properties are re-read and re-registered on the
     * next pass, including toolbarOptions.
     */
    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.old.bjb.OldBJBDetailsViewModel ViewModel) {
        // The field is written outside the lock; only the dirty mask is guarded, so
        // executeBindings sees whatever model is in the field when it copies it to a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 (0x100000) stands for the whole view model reference, as opposed to bits 0 to
            // 19, which stand for single observable properties.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies listeners of this binding under id 4, the same id setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included toolbar binding as well, so both bindings
     * follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change callbacks from observables registered through updateRegistration.
     * localFieldId is the id given at registration, and each case casts the object back to the
     * type registered under that id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids 0 to 19 map one to one onto dirty bits 0x1 to 0x80000; for example, id 7 sets
            // 0x80, which later reruns only the textName block and the tvName setter.
            case 0 :
                return onChangeViewModelStateUpdateMode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStateToOrientation((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTextTransferRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextUpdateMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatePresentSituation((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelStateRegenerationArea((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTextToOrientation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTextName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTextStreet((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTextDismantlingArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStateImageList((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelTextBody((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelStateDismantlingArea((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelTextAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                // Id 14 is the only case that concerns the toolbar binding rather than a view
                // model property, and its bit 0x4000 is left out of the outer 0x3fbfff test in
                // executeBindings.
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
            case 15 :
                return onChangeViewModelTextProjectContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelTextRegion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTextRegenerationArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelStateTransferRate((android.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelTextPresentSituation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 19 marks nothing and returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Handles stateUpdateMode. Only fieldId 0, a change of the whole observable, sets bit 0x1; any
     * other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelStateUpdateMode(android.databinding.ObservableBoolean ViewModelStateUpdateMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles stateToOrientation. A fieldId of 0 sets bit 0x2, which later drives the visibility
     * of llToOrientation.
     */
    private boolean onChangeViewModelStateToOrientation(android.databinding.ObservableBoolean ViewModelStateToOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textTransferRate. A fieldId of 0 sets bit 0x4, which later refreshes only
     * tvTransferRate's text.
     */
    private boolean onChangeViewModelTextTransferRate(android.databinding.ObservableField<java.lang.String> ViewModelTextTransferRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textUpdateMode. A fieldId of 0 sets bit 0x8, which later refreshes only
     * tvUpdateMode's text.
     */
    private boolean onChangeViewModelTextUpdateMode(android.databinding.ObservableField<java.lang.String> ViewModelTextUpdateMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles statePresentSituation. A fieldId of 0 sets bit 0x10, which later drives the
     * visibility of llPresentSituation.
     */
    private boolean onChangeViewModelStatePresentSituation(android.databinding.ObservableBoolean ViewModelStatePresentSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles stateRegenerationArea. A fieldId of 0 sets bit 0x20, which later drives the
     * visibility of llRegenerationArea.
     */
    private boolean onChangeViewModelStateRegenerationArea(android.databinding.ObservableBoolean ViewModelStateRegenerationArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textToOrientation. A fieldId of 0 sets bit 0x40, which later refreshes
     * tvToOrientation's text.
     */
    private boolean onChangeViewModelTextToOrientation(android.databinding.ObservableField<java.lang.String> ViewModelTextToOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textName. A fieldId of 0 sets bit 0x80, which later refreshes tvName's text.
     */
    private boolean onChangeViewModelTextName(android.databinding.ObservableField<java.lang.String> ViewModelTextName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textStreet. A fieldId of 0 sets bit 0x100, which later refreshes tvStreet's text.
     */
    private boolean onChangeViewModelTextStreet(android.databinding.ObservableField<java.lang.String> ViewModelTextStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textDismantlingArea. A fieldId of 0 sets bit 0x200, which later refreshes
     * tvDismantlingArea's text.
     */
    private boolean onChangeViewModelTextDismantlingArea(android.databinding.ObservableField<java.lang.String> ViewModelTextDismantlingArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles stateImageList. A fieldId of 0 sets bit 0x400, which later shows or hides rvImage.
     */
    private boolean onChangeViewModelStateImageList(android.databinding.ObservableBoolean ViewModelStateImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textBody. A fieldId of 0 sets bit 0x800, which later refreshes tvBody's text.
     */
    private boolean onChangeViewModelTextBody(android.databinding.ObservableField<java.lang.String> ViewModelTextBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles stateDismantlingArea. A fieldId of 0 sets bit 0x1000, which later drives the
     * visibility of llDismantlingArea.
     */
    private boolean onChangeViewModelStateDismantlingArea(android.databinding.ObservableBoolean ViewModelStateDismantlingArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textAddress. A fieldId of 0 sets bit 0x2000, which later refreshes tvAddress's text.
     */
    private boolean onChangeViewModelTextAddress(android.databinding.ObservableField<java.lang.String> ViewModelTextAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the toolbar binding. A fieldId of 0 sets bit 0x4000; that bit alone passes none of
     * the read or write tests in executeBindings.
     */
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textProjectContent. A fieldId of 0 sets bit 0x8000, which later refreshes
     * tvProjectContent's text.
     */
    private boolean onChangeViewModelTextProjectContent(android.databinding.ObservableField<java.lang.String> ViewModelTextProjectContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textRegion. A fieldId of 0 sets bit 0x10000, which later refreshes tvRegion's text.
     */
    private boolean onChangeViewModelTextRegion(android.databinding.ObservableField<java.lang.String> ViewModelTextRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textRegenerationArea. A fieldId of 0 sets bit 0x20000, which later refreshes
     * tvRegenerationArea's text.
     */
    private boolean onChangeViewModelTextRegenerationArea(android.databinding.ObservableField<java.lang.String> ViewModelTextRegenerationArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles stateTransferRate. A fieldId of 0 sets bit 0x40000, which later drives the
     * visibility of llTransferRate.
     */
    private boolean onChangeViewModelStateTransferRate(android.databinding.ObservableBoolean ViewModelStateTransferRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles textPresentSituation. A fieldId of 0 sets bit 0x80000, which later refreshes
     * tvPresentSituation's text.
     */
    private boolean onChangeViewModelTextPresentSituation(android.databinding.ObservableField<java.lang.String> ViewModelTextPresentSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the model properties whose bits are dirty and
     * re-registers their observables; then it writes only the views whose masks match, and finally
     * it drives the toolbar binding.
     */
    @Override
    protected void executeBindings() {
        // Copies the mask and clears it in one locked step. Bits set by a change that arrives
        // mid-pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from a local copy, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.brideren.cubefish.v2.old.bjb.OldBJBDetailsViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or a property is null: text
        // setters get null strings, and every visibility flag falls back to false, which means
        // GONE.
        android.databinding.ObservableBoolean viewModelStateUpdateMode = null;
        boolean viewModelStateUpdateModeGet = false;
        int viewModelStateUpdateModeViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTextTransferRate = null;
        java.lang.String viewModelTextTransferRateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextUpdateMode = null;
        java.lang.String viewModelTextUpdateModeGet = null;
        android.databinding.ObservableBoolean viewModelStateToOrientation = null;
        boolean viewModelStateToOrientationGet = false;
        int viewModelStateToOrientationViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelStatePresentSituation = null;
        boolean viewModelStatePresentSituationGet = false;
        int viewModelStatePresentSituationViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelStateRegenerationArea = null;
        boolean viewModelStateRegenerationAreaGet = false;
        int viewModelStateRegenerationAreaViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTextToOrientation = null;
        java.lang.String viewModelTextToOrientationGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextName = null;
        java.lang.String viewModelTextNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextStreet = null;
        java.lang.String viewModelTextStreetGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextDismantlingArea = null;
        java.lang.String viewModelTextDismantlingAreaGet = null;
        android.databinding.ObservableBoolean viewModelStateImageList = null;
        boolean viewModelStateImageListGet = false;
        int viewModelStateImageListViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTextBody = null;
        java.lang.String viewModelTextBodyGet = null;
        android.databinding.ObservableBoolean viewModelStateDismantlingArea = null;
        boolean viewModelStateDismantlingAreaGet = false;
        int viewModelStateDismantlingAreaViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTextAddress = null;
        java.lang.String viewModelTextAddressGet = null;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextProjectContent = null;
        java.lang.String viewModelTextProjectContentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextRegion = null;
        java.lang.String viewModelTextRegionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextRegenerationArea = null;
        java.lang.String viewModelTextRegenerationAreaGet = null;
        android.databinding.ObservableBoolean viewModelStateTransferRate = null;
        boolean viewModelStateTransferRateGet = false;
        int viewModelStateTransferRateViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTextPresentSituation = null;
        java.lang.String viewModelTextPresentSituationGet = null;

        // 0x3fbfff covers bits 0 to 21 except the toolbar bit 0x4000. Example: after setViewModel
        // the mask is 0x100000, which passes here, and since every block mask below contains
        // 0x300000, every block runs.
        if ((dirtyFlags & 0x3fbfffL) != 0) {


            // Block for stateUpdateMode: runs when its own bit 0x1 changed, or when the model was
            // replaced or everything was invalidated.
            if ((dirtyFlags & 0x300001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateUpdateMode
                    viewModelStateUpdateMode = viewModel.getStateUpdateMode();
                }
                // Registers the current observable under local id 0, so its later changes come
                // back through onFieldChange case 0 and set bit 0x1.
                updateRegistration(0, viewModelStateUpdateMode);


                // If either the model or the property is null, the flag stays false and
                // llUpdateMode is set to GONE.
                if (viewModelStateUpdateMode != null) {
                    // read viewModel.stateUpdateMode.get()
                    viewModelStateUpdateModeGet = viewModelStateUpdateMode.get();
                }
                if((dirtyFlags & 0x300001L) != 0) {
                    if(viewModelStateUpdateModeGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read viewModel.stateUpdateMode.get() ? View.VISIBLE : View.GONE
                viewModelStateUpdateModeViewVISIBLEViewGONE = ((viewModelStateUpdateModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Block for stateToOrientation (bit 0x2), registered as id 1; a true value shows
            // llToOrientation and false or null hides it with GONE.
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
                if((dirtyFlags & 0x300002L) != 0) {
                    if(viewModelStateToOrientationGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.stateToOrientation.get() ? View.VISIBLE : View.GONE
                viewModelStateToOrientationViewVISIBLEViewGONE = ((viewModelStateToOrientationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Block for textTransferRate (bit 0x4), registered as id 2; the current string is kept
            // for tvTransferRate.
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
            // Block for textUpdateMode (bit 0x8), registered as id 3; the current string is kept
            // for tvUpdateMode.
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
            // Block for statePresentSituation (bit 0x10), registered as id 4; it feeds the
            // visibility of llPresentSituation.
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
                viewModelStatePresentSituationViewVISIBLEViewGONE = ((viewModelStatePresentSituationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Block for stateRegenerationArea (bit 0x20), registered as id 5; it feeds the
            // visibility of llRegenerationArea.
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
                viewModelStateRegenerationAreaViewVISIBLEViewGONE = ((viewModelStateRegenerationAreaGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Block for textToOrientation (bit 0x40), registered as id 6; it feeds
            // tvToOrientation.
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


            // toolbarOptions is read only when the model is replaced or everything is invalidated.
            // It is not registered as an observable, so changes made inside the options object
            // alone do not trigger this read.
            if ((dirtyFlags & 0x300000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarOptions
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
            }
            // Block for textName (bit 0x80), registered as id 7. Example: a textName change alone
            // sets 0x80, so only this block and the tvName setter run.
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
            // Block for textStreet (bit 0x100), registered as id 8; it feeds tvStreet.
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
            // Block for textDismantlingArea (bit 0x200), registered as id 9; it feeds
            // tvDismantlingArea.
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
            // Block for stateImageList (bit 0x400), registered as id 10; it decides whether
            // rvImage is VISIBLE or GONE.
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
                viewModelStateImageListViewVISIBLEViewGONE = ((viewModelStateImageListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Block for textBody (bit 0x800), registered as id 11; it feeds tvBody.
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
            // Block for stateDismantlingArea (bit 0x1000), registered as id 12; it feeds the
            // visibility of llDismantlingArea.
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
                viewModelStateDismantlingAreaViewVISIBLEViewGONE = ((viewModelStateDismantlingAreaGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Block for textAddress (bit 0x2000), registered as id 13; it feeds tvAddress. Id 14
            // is skipped here because it belongs to the toolbar.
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
            // Block for textProjectContent (bit 0x8000), registered as id 15; it feeds
            // tvProjectContent.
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
            // Block for textRegion (bit 0x10000), registered as id 16; it feeds tvRegion.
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
            // Block for textRegenerationArea (bit 0x20000), registered as id 17; it feeds
            // tvRegenerationArea.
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
            // Block for stateTransferRate (bit 0x40000), registered as id 18; it feeds the
            // visibility of llTransferRate.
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
                viewModelStateTransferRateViewVISIBLEViewGONE = ((viewModelStateTransferRateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Block for textPresentSituation (bit 0x80000), registered as id 19; it feeds
            // tvPresentSituation.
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

        // Write phase: each view setter uses the same mask as the block that computed its value,
        // so a view is written only when that value was actually recomputed in this pass.
        if ((dirtyFlags & 0x301000L) != 0) {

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
        // The fixed labels depend on bit 0x200000 alone, so they are written by invalidateAll but
        // not rewritten when only the model is replaced.
        if ((dirtyFlags & 0x200000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "项目状态");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, "申报主体");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, "更新单元面积(M²)");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, "拆除范围用地面积(M²)");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, "更新方式");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, "建筑物现状使用功能");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, "改造方向");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, "土地移交率");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "区域");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, "项目介绍");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "街道");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, "更新单元名称");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, "详细地址");
            // tvState also gets a fixed literal here rather than a value from the model, so it
            // changes only on a full invalidation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, "审核中");
        }
        // rvImage is shown or hidden as a whole; its contents are not set by this binding.
        if ((dirtyFlags & 0x300400L) != 0) {

            this.rvImage.setVisibility(viewModelStateImageListViewVISIBLEViewGONE);
        }
        // Passes the options read above, which is null if no model is set, to the included toolbar
        // binding.
        if ((dirtyFlags & 0x300000L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Each text setter receives the string read in the first phase, or null when the model or
        // the property is missing.
        if ((dirtyFlags & 0x302000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelTextAddressGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, viewModelTextBodyGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDismantlingArea, viewModelTextDismantlingAreaGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextNameGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresentSituation, viewModelTextPresentSituationGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectContent, viewModelTextProjectContentGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegenerationArea, viewModelTextRegenerationAreaGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, viewModelTextRegionGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreet, viewModelTextStreetGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvToOrientation, viewModelTextToOrientationGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferRate, viewModelTextTransferRateGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateMode, viewModelTextUpdateModeGet);
        }
        // Runs the toolbar's pending bindings last, so the options set just above are applied
        // within the same pass.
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
        flag 22 (0x400000L): viewModel.stateImageList.get() false
        flag 23 (0x800000L): viewModel.stateImageList.get() true
        flag 24 (0x1000000L): viewModel.stateToOrientation.get() false
        flag 25 (0x2000000L): viewModel.stateToOrientation.get() true
        flag 26 (0x4000000L): viewModel.stateUpdateMode.get() false
        flag 27 (0x8000000L): viewModel.stateUpdateMode.get() true
        flag 28 (0x10000000L): viewModel.statePresentSituation.get() false
        flag 29 (0x20000000L): viewModel.statePresentSituation.get() true
        flag 30 (0x40000000L): viewModel.stateDismantlingArea.get() false
        flag 31 (0x80000000L): viewModel.stateDismantlingArea.get() true
        flag 32 (0x100000000L): viewModel.stateRegenerationArea.get() false
        flag 33 (0x200000000L): viewModel.stateRegenerationArea.get() true
        flag 34 (0x400000000L): viewModel.stateTransferRate.get() false
        flag 35 (0x800000000L): viewModel.stateTransferRate.get() true
    flag mapping end*/
}

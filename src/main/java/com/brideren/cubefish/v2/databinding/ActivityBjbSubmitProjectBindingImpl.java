/*
 * Keeps a form screen's views and a BJBSubmitProjectViewModel in step in both directions through
 * Android data binding. Changes to the view model's observable fields set bits in a shared dirty
 * mask through onFieldChange. executeBindings later takes a copy of that mask and re-reads only
 * the fields whose bits are set, pushing their values into the matching EditTexts and the district
 * TextView. In the other direction, text watchers installed on the first full bind call one
 * InverseBindingListener per field, and each listener copies the text back into the view model's
 * ObservableField. A tap on the submit button goes through a single callback to the view model's
 * onClickSubmit, and the included toolbar binding is invalidated, checked and executed together
 * with this one.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

/**
 * Implements the callback Listener so that mCallback4 can route button clicks back into
 * _internalCallbackOnClick along with its source id.
 */
public class ActivityBjbSubmitProjectBindingImpl extends ActivityBjbSubmitProjectBinding implements com.brideren.cubefish.v2.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. Slot 0, the root, holds the toolbar_common layout, whose
     * binding is placed in bindings slot 35 and is passed to the base class as the toolbar field.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so that
     * mapBindings can still place them in the array; here that is slots 36 to 38, the region row,
     * the rotate icon and the image list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 39 matches the slot count passed to mapBindings, covering slots 0 to 38, with slot
        // 35 taken by the included toolbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {35},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSelectRegion, 36);
        sViewsWithIds.put(R.id.ivRotate, 37);
        sViewsWithIds.put(R.id.rvImage, 38);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * This listener is created once in the constructor with source id 1 and is attached to
     * btnSubmit on each full bind; every click it receives is forwarded to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag; 0x8000L marks the initial full bind, 0x4000L the view model
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the root view once and fills a 39-entry array indexed
     * by binding slot, and the private constructor below then unpacks that array into typed
     * fields.
     */
    public ActivityBjbSubmitProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityBjbSubmitProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of local observable slots this binding can register, matching the
        // localFieldId values 0 to 13 that onFieldChange handles. Each cast depends on the layout
        // placing that view type at the listed slot, so if a view moves in the layout, its index
        // here has to move with it or the cast fails at startup.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[34]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.support.v7.widget.RecyclerView) bindings[38]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tag that each bound view carried in the layout, which mapBindings relied on
        // to find the view and put it in its slot.
        this.btnSubmit.setTag(null);
        this.etAddress.setTag(null);
        this.etBody.setTag(null);
        this.etDismantlingArea.setTag(null);
        this.etPresentSituation.setTag(null);
        this.etProjectContent.setTag(null);
        this.etProjectName.setTag(null);
        this.etRegenerationArea.setTag(null);
        this.etStreet.setTag(null);
        this.etToOrientation.setTag(null);
        this.etTransferRate.setTag(null);
        this.etUpdateMode.setTag(null);
        // The root and the label TextViews are held in private fields because only this class
        // writes text into them; the editable fields and the button come from the base class
        // instead.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDistrict.setTag(null);
        this.tvRemarks.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.brideren.cubefish.v2.generated.callback.OnClickListener(this, 1);
        // Runs only after every view field and mCallback4 have been assigned, so the first pass of
        // executeBindings finds them all in place. It also replaces the all-ones starting value of
        // mDirtyFlags with just the full-bind bit.
        invalidateAll();
    }

    /**
     * Assigns the full-bind bit instead of OR-ing it. Every mask tested in executeBindings
     * includes 0x8000, so this one bit alone makes the next pass re-read and rewrite everything,
     * and any partial bits set earlier add nothing. The toolbar is invalidated as well because its
     * bindings keep their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        toolbar.invalidateAll();
        // requestRebind schedules executeBindings to run later instead of running it inline, so
        // several invalidations in a row lead to a single pass.
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's own mask is nonzero or the included toolbar
     * has pending bindings. The mask is read under the same lock that the field-change handlers
     * use when they write it.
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
     * Accepts only variable id 4, the view model. Any other id leaves the state untouched and
     * returns false, which tells the caller that the variable does not belong to this layout. A
     * value of the wrong type fails in the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which every field mask in executeBindings includes. Swapping the view model
     * therefore re-reads and re-registers all thirteen observable fields and also re-reads the
     * toolbar options. Passing null is allowed: the next pass drops the old registrations, writes
     * null text into every field and disables the button.
     */
    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the viewModel variable changed, using the same
        // id, 4, that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Passes the owner on to the included toolbar too, so that both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that was
     * passed to updateRegistration, and each handler turns it into a single dirty bit equal to 1
     * shifted left by that id. For example, a change on slot 9, inputToOrientation, sets 0x200.
     * Returning true makes the base class schedule a rebind, while an unknown slot returns false
     * and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputRegion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitBtnState((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInputStreet((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputTransferRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                // Slot 5 is the included toolbar binding, not a view-model field. Its bit 0x20 is
                // left out of every read and write mask in executeBindings.
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
            case 6 :
                return onChangeViewModelInputRegenerationArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInputDismantlingArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelInputUpdateMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInputToOrientation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelInputProjectContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelInputPresentSituation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelInputBody((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelInputAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, because that id means the whole ObservableField changed, which is
     * what its set() reports. Any other property id is ignored and returns false, so no rebind is
     * requested for it.
     */
    private boolean onChangeViewModelInputProjectName(android.databinding.ObservableField<java.lang.String> ViewModelInputProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. This field feeds the district TextView, which is also written back by the
     * tvDistrict inverse listener.
     */
    private boolean onChangeViewModelInputRegion(android.databinding.ObservableField<java.lang.String> ViewModelInputRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. Its value is the only input to the submit button's enabled state.
     */
    private boolean onChangeViewModelSubmitBtnState(ObservableBoolean ViewModelSubmitBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, feeding etStreet.
     */
    private boolean onChangeViewModelInputStreet(android.databinding.ObservableField<java.lang.String> ViewModelInputStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, feeding etTransferRate.
     */
    private boolean onChangeViewModelInputTransferRate(android.databinding.ObservableField<java.lang.String> ViewModelInputTransferRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is set here, but no mask in executeBindings tests it. A toolbar-only change
     * therefore produces a pass that updates none of this layout's views and only calls
     * executeBindingsOn(toolbar).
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
    /**
     * Slot 6, bit 0x40, feeding etRegenerationArea.
     */
    private boolean onChangeViewModelInputRegenerationArea(android.databinding.ObservableField<java.lang.String> ViewModelInputRegenerationArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, feeding etDismantlingArea.
     */
    private boolean onChangeViewModelInputDismantlingArea(android.databinding.ObservableField<java.lang.String> ViewModelInputDismantlingArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, feeding etUpdateMode.
     */
    private boolean onChangeViewModelInputUpdateMode(android.databinding.ObservableField<java.lang.String> ViewModelInputUpdateMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, feeding etToOrientation.
     */
    private boolean onChangeViewModelInputToOrientation(android.databinding.ObservableField<java.lang.String> ViewModelInputToOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, feeding etProjectContent.
     */
    private boolean onChangeViewModelInputProjectContent(android.databinding.ObservableField<java.lang.String> ViewModelInputProjectContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, feeding etPresentSituation.
     */
    private boolean onChangeViewModelInputPresentSituation(android.databinding.ObservableField<java.lang.String> ViewModelInputPresentSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, feeding etBody.
     */
    private boolean onChangeViewModelInputBody(android.databinding.ObservableField<java.lang.String> ViewModelInputBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, feeding etAddress; it is the highest field bit, just below the
     * view-model bit 0x4000.
     */
    private boolean onChangeViewModelInputAddress(android.databinding.ObservableField<java.lang.String> ViewModelInputAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock before anything else. A field change that arrives
     * while the views are being updated then sets fresh bits for a later pass instead of being
     * wiped out. The locals below start as null and false, and those are the values a view
     * receives when the view model or one of its fields is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputProjectName = null;
        java.lang.String viewModelInputRegion = null;
        boolean viewModelSubmitBtnState = false;
        java.lang.String viewModelInputStreet = null;
        java.lang.String viewModelInputTransferRate = null;
        java.lang.String viewModelInputRegenerationArea = null;
        java.lang.String viewModelInputDismantlingArea = null;
        java.lang.String viewModelInputUpdateMode = null;
        java.lang.String viewModelInputToOrientation = null;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        java.lang.String viewModelInputProjectContent = null;
        java.lang.String viewModelInputPresentSituation = null;
        java.lang.String viewModelInputBody = null;
        java.lang.String viewModelInputAddress = null;
        // Reads mViewModel once into a local so that a concurrent setViewModel cannot swap it
        // halfway through this pass.
        com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelInputProjectName1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputRegion1 = null;
        android.databinding.ObservableBoolean viewModelSubmitBtnState1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputStreet1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputTransferRate1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputRegenerationArea1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputDismantlingArea1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputUpdateMode1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputToOrientation1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputProjectContent1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputPresentSituation1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputBody1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputAddress1 = null;

        // 0xffdf covers every bit from 0x1 to 0x8000 except the toolbar's 0x20. When only the
        // toolbar changed, nothing is read from the view model, and every view update below is
        // skipped as well.
        if ((dirtyFlags & 0xffdfL) != 0) {


            // Each field block runs when its own bit, the view-model bit 0x4000 or the full-bind
            // bit 0x8000 is set. Example: a change to inputProjectName alone gives a mask of 0x1.
            // Then 0x1 & 0xc001 is nonzero while 0x1 & 0xc002 is zero, so only this block runs,
            // and below only etProjectName is rewritten.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read viewModel.inputProjectName
                    viewModelInputProjectName1 = viewModel != null ? viewModel.getInputProjectName() : null;
                    // Ties slot 0 to whichever ObservableField the view model returns now. The
                    // listener moves if the instance changed and is dropped if the value is null.
                    // Later changes to that field come back through onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, viewModelInputProjectName1);


                    // If the field is null, the local String stays null, so the EditText below is
                    // emptied instead of keeping its old text.
                    if (viewModelInputProjectName1 != null) {
                        // read viewModel.inputProjectName.get()
                        viewModelInputProjectName = viewModelInputProjectName1.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    // read viewModel.inputRegion
                    viewModelInputRegion1 = viewModel != null ? viewModel.getInputRegion() : null;
                    updateRegistration(1, viewModelInputRegion1);


                    if (viewModelInputRegion1 != null) {
                        // read viewModel.inputRegion.get()
                        viewModelInputRegion = viewModelInputRegion1.get();
                    }
            }
            // The button state is a primitive boolean, so a null view model or a null
            // ObservableBoolean leaves it false and the button ends up disabled.
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read viewModel.submitBtnState
                    viewModelSubmitBtnState1 = viewModel != null ? viewModel.getSubmitBtnState() : null;
                    updateRegistration(2, viewModelSubmitBtnState1);


                    if (viewModelSubmitBtnState1 != null) {
                        // read viewModel.submitBtnState.get()
                        viewModelSubmitBtnState = viewModelSubmitBtnState1.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    // read viewModel.inputStreet
                    viewModelInputStreet1 = viewModel != null ? viewModel.getInputStreet() : null;
                    updateRegistration(3, viewModelInputStreet1);


                    if (viewModelInputStreet1 != null) {
                        // read viewModel.inputStreet.get()
                        viewModelInputStreet = viewModelInputStreet1.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read viewModel.inputTransferRate
                    viewModelInputTransferRate1 = viewModel != null ? viewModel.getInputTransferRate() : null;
                    updateRegistration(4, viewModelInputTransferRate1);


                    if (viewModelInputTransferRate1 != null) {
                        // read viewModel.inputTransferRate.get()
                        viewModelInputTransferRate = viewModelInputTransferRate1.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read viewModel.inputRegenerationArea
                    viewModelInputRegenerationArea1 = viewModel != null ? viewModel.getInputRegenerationArea() : null;
                    updateRegistration(6, viewModelInputRegenerationArea1);


                    if (viewModelInputRegenerationArea1 != null) {
                        // read viewModel.inputRegenerationArea.get()
                        viewModelInputRegenerationArea = viewModelInputRegenerationArea1.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    // read viewModel.inputDismantlingArea
                    viewModelInputDismantlingArea1 = viewModel != null ? viewModel.getInputDismantlingArea() : null;
                    updateRegistration(7, viewModelInputDismantlingArea1);


                    if (viewModelInputDismantlingArea1 != null) {
                        // read viewModel.inputDismantlingArea.get()
                        viewModelInputDismantlingArea = viewModelInputDismantlingArea1.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read viewModel.inputUpdateMode
                    viewModelInputUpdateMode1 = viewModel != null ? viewModel.getInputUpdateMode() : null;
                    updateRegistration(8, viewModelInputUpdateMode1);


                    if (viewModelInputUpdateMode1 != null) {
                        // read viewModel.inputUpdateMode.get()
                        viewModelInputUpdateMode = viewModelInputUpdateMode1.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read viewModel.inputToOrientation
                    viewModelInputToOrientation1 = viewModel != null ? viewModel.getInputToOrientation() : null;
                    updateRegistration(9, viewModelInputToOrientation1);


                    if (viewModelInputToOrientation1 != null) {
                        // read viewModel.inputToOrientation.get()
                        viewModelInputToOrientation = viewModelInputToOrientation1.get();
                    }
            }
            // toolbarOptions is read through a plain getter and not an observable, so it has no
            // bit of its own. It is re-read only on a full bind or a view-model swap, and changing
            // it later inside the view model does not reach the toolbar.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarOptions
                        viewModelToolbarOptions = viewModel.getToolbarOptions();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read viewModel.inputProjectContent
                    viewModelInputProjectContent1 = viewModel != null ? viewModel.getInputProjectContent() : null;
                    updateRegistration(10, viewModelInputProjectContent1);


                    if (viewModelInputProjectContent1 != null) {
                        // read viewModel.inputProjectContent.get()
                        viewModelInputProjectContent = viewModelInputProjectContent1.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read viewModel.inputPresentSituation
                    viewModelInputPresentSituation1 = viewModel != null ? viewModel.getInputPresentSituation() : null;
                    updateRegistration(11, viewModelInputPresentSituation1);


                    if (viewModelInputPresentSituation1 != null) {
                        // read viewModel.inputPresentSituation.get()
                        viewModelInputPresentSituation = viewModelInputPresentSituation1.get();
                    }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000: the same pattern as the other field masks, using
            // inputBody's bit 0x1000.
            if ((dirtyFlags & 0xd000L) != 0) {
                    // read viewModel.inputBody
                    viewModelInputBody1 = viewModel != null ? viewModel.getInputBody() : null;
                    updateRegistration(12, viewModelInputBody1);


                    if (viewModelInputBody1 != null) {
                        // read viewModel.inputBody.get()
                        viewModelInputBody = viewModelInputBody1.get();
                    }
            }
            // 0xe000 likewise adds inputAddress's bit 0x2000 to the full-bind and view-model bits.
            if ((dirtyFlags & 0xe000L) != 0) {
                    // read viewModel.inputAddress
                    viewModelInputAddress1 = viewModel != null ? viewModel.getInputAddress() : null;
                    updateRegistration(13, viewModelInputAddress1);


                    if (viewModelInputAddress1 != null) {
                        // read viewModel.inputAddress.get()
                        viewModelInputAddress = viewModelInputAddress1.get();
                    }
            }
        }
            // The write phase repeats each read mask, so a view is written only in a pass where
            // its value was just read. Without that match, the local would still hold its default
            // and would overwrite the view with null or false.
            if ((dirtyFlags & 0xc004L) != 0) {

                this.btnSubmit.setEnabled(viewModelSubmitBtnState);
            }
            // Runs only on a full bind, after construction or invalidateAll, and not on a
            // view-model swap. It attaches the click callback, sets the fixed labels and hints,
            // and installs the text watchers that carry user edits back through the inverse
            // listeners.
            if ((dirtyFlags & 0x8000L) != 0) {

                this.btnSubmit.setOnClickListener(mCallback4);
                // Fixed text goes through the adapter's setText, which leaves the view alone when
                // it already shows the same text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, "提交");
                this.etAddress.setHint("请填写详细地址");
                // The before, on and after callbacks are passed as null. Only the last argument,
                // the inverse listener, is attached, so every text change in etAddress runs
                // etAddressandroidTextAttrChanged.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
                this.etBody.setHint("请填写申报主体");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBody, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyandroidTextAttrChanged);
                this.etDismantlingArea.setHint("请填写面积");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDismantlingArea, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDismantlingAreaandroidTextAttrChanged);
                this.etPresentSituation.setHint("请填写");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPresentSituation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPresentSituationandroidTextAttrChanged);
                this.etProjectContent.setHint("请填写项目说明");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProjectContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProjectContentandroidTextAttrChanged);
                this.etProjectName.setHint("请填写更新单元名称");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProjectName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProjectNameandroidTextAttrChanged);
                this.etRegenerationArea.setHint("请填写面积");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegenerationArea, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegenerationAreaandroidTextAttrChanged);
                this.etStreet.setHint("请填写所在街道");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStreet, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStreetandroidTextAttrChanged);
                this.etToOrientation.setHint("请填写");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etToOrientation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etToOrientationandroidTextAttrChanged);
                this.etTransferRate.setHint("请填写");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTransferRate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTransferRateandroidTextAttrChanged);
                this.etUpdateMode.setHint("请填写更新方式");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUpdateMode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUpdateModeandroidTextAttrChanged);
                // Labels for the non-editable TextViews. These are set only here because none of
                // them depends on the view model.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "地区");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, "*");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, "详细地址");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, "*");
                this.mboundView13.setText("*");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, "申报主体");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, "*");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, "更新单元面积(M²)");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "区域");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, "拆除范围用地面积(M²)");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, "更新方式");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, "建筑物现状使用功能");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, "改造方向");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, "土地移交率(%)");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "*");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, "项目介绍");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, "*");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "街道");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "*");
                this.mboundView6.setText("*");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, "项目基本信息");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, "更新单元名称");
                // tvDistrict is a plain TextView, not an EditText, yet it gets the same kind of
                // watcher. Text set on it in code, including the inputRegion value written further
                // down, is therefore copied back into inputRegion.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDistrict, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDistrictandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, "备注：项目介绍需说明项目概况、申报所处阶段及具体节点说明等，并上传最近一次取得节点的政府批复文件，以便我们后台设置报建流程所处节点！");
            }
            // Writing text here fires the watcher installed above, so the inverse listener may set
            // the same value back into inputAddress and mark 0x2000 again. The following pass
            // finds the view already showing that text, and the adapter's setText leaves it
            // unchanged, which ends the round trip.
            if ((dirtyFlags & 0xe000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelInputAddress);
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etBody, viewModelInputBody);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etDismantlingArea, viewModelInputDismantlingArea);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etPresentSituation, viewModelInputPresentSituation);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etProjectContent, viewModelInputProjectContent);
            }
            // Mirrors the 0xc001 read block, so etProjectName is rewritten only when
            // inputProjectName, the view model or a full bind caused this pass.
            if ((dirtyFlags & 0xc001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etProjectName, viewModelInputProjectName);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etRegenerationArea, viewModelInputRegenerationArea);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etStreet, viewModelInputStreet);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etToOrientation, viewModelInputToOrientation);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etTransferRate, viewModelInputTransferRate);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etUpdateMode, viewModelInputUpdateMode);
            }
            // The toolbar options are pushed under the same 0xc000 condition they were read under,
            // so a null view model passes null options to the toolbar.
            if ((dirtyFlags & 0xc000L) != 0) {

                this.toolbar.setOptions(viewModelToolbarOptions);
            }
            // tvDistrict shows inputRegion. Its bit 0x2 is also what the tvDistrict watcher's
            // write-back sets, so a selection written either way ends up consistent in both
            // places.
            if ((dirtyFlags & 0xc002L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistrict, viewModelInputRegion);
            }
        // Runs the included toolbar binding's pending work in the same pass, after this binding's
        // own writes, and this also happens when the toolbar's 0x20 bit was the only change.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



        // The view model is read once into a local and checked. With no view model set, a tap on
        // the submit button does nothing. sourceId is not checked because mCallback4, created with
        // id 1, is the only callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSubmit();
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse path for etAddress. It reads the current text, then writes it into inputAddress
        // only when both the view model and that field exist; otherwise the typed text stays only
        // in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputAddress
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel.inputAddress != null
            boolean viewModelInputAddressJavaLangObjectNull = false;
            // viewModel.inputAddress
            android.databinding.ObservableField<java.lang.String> viewModelInputAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched through the getter on each change instead of being cached,
                // so after a view-model swap the text goes to the new model's field.
                viewModelInputAddress = viewModel.getInputAddress();

                viewModelInputAddressJavaLangObjectNull = (viewModelInputAddress) != (null);
                if (viewModelInputAddressJavaLangObjectNull) {




                    // set() on the field reports a change that comes back through onFieldChange as
                    // slot 13, bit 0x2000, and schedules a pass that rewrites etAddress with the
                    // text it already shows.
                    viewModelInputAddress.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etBody, feeding inputBody, whose changes return on slot 12 as bit 0x1000.
     */
    private android.databinding.InverseBindingListener etBodyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBody
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBody);
            // localize variables for thread safety
            // viewModel.inputBody != null
            boolean viewModelInputBodyJavaLangObjectNull = false;
            // viewModel.inputBody
            android.databinding.ObservableField<java.lang.String> viewModelInputBody = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputBody = viewModel.getInputBody();

                // A view model whose inputBody getter returns null silently drops what the user
                // typed into etBody.
                viewModelInputBodyJavaLangObjectNull = (viewModelInputBody) != (null);
                if (viewModelInputBodyJavaLangObjectNull) {




                    viewModelInputBody.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etDismantlingArea, feeding inputDismantlingArea, whose changes return on slot
     * 7 as bit 0x80.
     */
    private android.databinding.InverseBindingListener etDismantlingAreaandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputDismantlingArea
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDismantlingArea);
            // localize variables for thread safety
            // viewModel.inputDismantlingArea != null
            boolean viewModelInputDismantlingAreaJavaLangObjectNull = false;
            // viewModel.inputDismantlingArea
            android.databinding.ObservableField<java.lang.String> viewModelInputDismantlingArea = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputDismantlingArea = viewModel.getInputDismantlingArea();

                viewModelInputDismantlingAreaJavaLangObjectNull = (viewModelInputDismantlingArea) != (null);
                if (viewModelInputDismantlingAreaJavaLangObjectNull) {




                    viewModelInputDismantlingArea.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etPresentSituation, feeding inputPresentSituation, whose changes return on
     * slot 11 as bit 0x800.
     */
    private android.databinding.InverseBindingListener etPresentSituationandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPresentSituation
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPresentSituation);
            // localize variables for thread safety
            // viewModel.inputPresentSituation != null
            boolean viewModelInputPresentSituationJavaLangObjectNull = false;
            // viewModel.inputPresentSituation
            android.databinding.ObservableField<java.lang.String> viewModelInputPresentSituation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputPresentSituation = viewModel.getInputPresentSituation();

                viewModelInputPresentSituationJavaLangObjectNull = (viewModelInputPresentSituation) != (null);
                if (viewModelInputPresentSituationJavaLangObjectNull) {




                    viewModelInputPresentSituation.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etProjectContent, feeding inputProjectContent, whose changes return on slot 10
     * as bit 0x400.
     */
    private android.databinding.InverseBindingListener etProjectContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputProjectContent
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etProjectContent);
            // localize variables for thread safety
            // viewModel.inputProjectContent != null
            boolean viewModelInputProjectContentJavaLangObjectNull = false;
            // viewModel.inputProjectContent
            android.databinding.ObservableField<java.lang.String> viewModelInputProjectContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputProjectContent = viewModel.getInputProjectContent();

                viewModelInputProjectContentJavaLangObjectNull = (viewModelInputProjectContent) != (null);
                if (viewModelInputProjectContentJavaLangObjectNull) {




                    viewModelInputProjectContent.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etProjectName, feeding inputProjectName, whose changes return on slot 0 as bit
     * 0x1.
     */
    private android.databinding.InverseBindingListener etProjectNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputProjectName
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etProjectName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputProjectName != null
            boolean viewModelInputProjectNameJavaLangObjectNull = false;
            // viewModel.inputProjectName
            android.databinding.ObservableField<java.lang.String> viewModelInputProjectName = null;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputProjectName = viewModel.getInputProjectName();

                viewModelInputProjectNameJavaLangObjectNull = (viewModelInputProjectName) != (null);
                if (viewModelInputProjectNameJavaLangObjectNull) {




                    viewModelInputProjectName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etRegenerationArea, feeding inputRegenerationArea, whose changes return on
     * slot 6 as bit 0x40.
     */
    private android.databinding.InverseBindingListener etRegenerationAreaandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputRegenerationArea
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRegenerationArea);
            // localize variables for thread safety
            // viewModel.inputRegenerationArea != null
            boolean viewModelInputRegenerationAreaJavaLangObjectNull = false;
            // viewModel.inputRegenerationArea
            android.databinding.ObservableField<java.lang.String> viewModelInputRegenerationArea = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputRegenerationArea = viewModel.getInputRegenerationArea();

                viewModelInputRegenerationAreaJavaLangObjectNull = (viewModelInputRegenerationArea) != (null);
                if (viewModelInputRegenerationAreaJavaLangObjectNull) {




                    viewModelInputRegenerationArea.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etStreet. Trace: the user types, the watcher calls onChange, inputStreet.set
     * runs, and onFieldChange receives slot 3 with fieldId 0 and sets 0x8. In the next pass, 0x8 &
     * 0xffdf and 0x8 & 0xc008 are both nonzero, so only inputStreet is re-read and only etStreet
     * is written.
     */
    private android.databinding.InverseBindingListener etStreetandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputStreet
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etStreet);
            // localize variables for thread safety
            // viewModel.inputStreet
            android.databinding.ObservableField<java.lang.String> viewModelInputStreet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputStreet != null
            boolean viewModelInputStreetJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The view model is checked before this call, so a missing view model never
                // reaches the getter; the text simply stays in the view.
                viewModelInputStreet = viewModel.getInputStreet();

                viewModelInputStreetJavaLangObjectNull = (viewModelInputStreet) != (null);
                if (viewModelInputStreetJavaLangObjectNull) {




                    viewModelInputStreet.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etToOrientation, feeding inputToOrientation, whose changes return on slot 9 as
     * bit 0x200.
     */
    private android.databinding.InverseBindingListener etToOrientationandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputToOrientation
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etToOrientation);
            // localize variables for thread safety
            // viewModel.inputToOrientation
            android.databinding.ObservableField<java.lang.String> viewModelInputToOrientation = null;
            // viewModel.inputToOrientation != null
            boolean viewModelInputToOrientationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputToOrientation = viewModel.getInputToOrientation();

                viewModelInputToOrientationJavaLangObjectNull = (viewModelInputToOrientation) != (null);
                if (viewModelInputToOrientationJavaLangObjectNull) {




                    viewModelInputToOrientation.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etTransferRate, feeding inputTransferRate, whose changes return on slot 4 as
     * bit 0x10. The value is stored as the raw text, with no numeric parsing here.
     */
    private android.databinding.InverseBindingListener etTransferRateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTransferRate
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTransferRate);
            // localize variables for thread safety
            // viewModel.inputTransferRate
            android.databinding.ObservableField<java.lang.String> viewModelInputTransferRate = null;
            // viewModel.inputTransferRate != null
            boolean viewModelInputTransferRateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputTransferRate = viewModel.getInputTransferRate();

                viewModelInputTransferRateJavaLangObjectNull = (viewModelInputTransferRate) != (null);
                if (viewModelInputTransferRateJavaLangObjectNull) {




                    viewModelInputTransferRate.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etUpdateMode, feeding inputUpdateMode, whose changes return on slot 8 as bit
     * 0x100.
     */
    private android.databinding.InverseBindingListener etUpdateModeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputUpdateMode
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUpdateMode);
            // localize variables for thread safety
            // viewModel.inputUpdateMode
            android.databinding.ObservableField<java.lang.String> viewModelInputUpdateMode = null;
            // viewModel.inputUpdateMode != null
            boolean viewModelInputUpdateModeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputUpdateMode = viewModel.getInputUpdateMode();

                viewModelInputUpdateModeJavaLangObjectNull = (viewModelInputUpdateMode) != (null);
                if (viewModelInputUpdateModeJavaLangObjectNull) {




                    viewModelInputUpdateMode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for the tvDistrict TextView, feeding inputRegion, whose changes return on slot 1
     * as bit 0x2. Because this view is not editable, the text arriving here is whatever was set on
     * it in code.
     */
    private android.databinding.InverseBindingListener tvDistrictandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputRegion
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvDistrict);
            // localize variables for thread safety
            // viewModel.inputRegion
            android.databinding.ObservableField<java.lang.String> viewModelInputRegion = null;
            // viewModel.inputRegion != null
            boolean viewModelInputRegionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputRegion = viewModel.getInputRegion();

                viewModelInputRegionJavaLangObjectNull = (viewModelInputRegion) != (null);
                if (viewModelInputRegionJavaLangObjectNull) {




                    // Writing inputRegion marks bit 0x2, and the pass that follows rewrites
                    // tvDistrict with the same text, which the adapter's setText then leaves
                    // unchanged.
                    viewModelInputRegion.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}

/*
 * Connects the SSQ screen layout to an SSQViewModel in both directions: three
 * ObservableField<String> values are pushed into three EditTexts, and text watchers push user
 * edits back into those same fields. A change to the view model, to one of its fields or to the
 * included toolbar sets a bit in mDirtyFlags under a lock and asks for a rebind. executeBindings
 * then takes and clears the bits and refreshes only the views whose bits are set. The included
 * toolbar binding gets its options from the view model, and it is invalidated, given the lifecycle
 * owner and executed along with this binding.
 */
package com.brideren.cubefish.v2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ActivitySsqBindingImpl extends ActivitySsqBinding  {

    /**
     * Slot table for mapBindings: 12 slots in all, where the root layout in slot 0 includes
     * toolbar_common, whose binding is stored in slot 10.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] { "toolbar_common" },
            new int[] { 10 },
            new int[] { R.layout.toolbar_common });
        // Views that have an id but no binding expression; the recycler goes into slot 11 so the
        // constructor can hand it to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener et1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the first EditText's text changes and copies that text into the view model's
        // demolish-area field, doing nothing if the view model or the field is null. The set fires
        // onFieldChange with local id 1, which marks bit 0x2 and rebinds et1 with the same text;
        // the setText adapter leaves the view alone when the text is unchanged, so the edit does
        // not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextDemolishArea
            //         is viewModel.getInputTextDemolishArea().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(et1);
            // localize variables for thread safety
            // viewModel.getInputTextDemolishArea()
            android.databinding.ObservableField<java.lang.String> viewModelInputTextDemolishArea = null;
            // viewModel
            com.brideren.cubefish.v2.ui.home.ssq.SSQViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputTextDemolishArea = viewModel.getInputTextDemolishArea();

                boolean viewModelInputTextDemolishAreaJavaLangObjectNull = false;



                viewModelInputTextDemolishAreaJavaLangObjectNull = (viewModelInputTextDemolishArea) != (null);
                if (viewModelInputTextDemolishAreaJavaLangObjectNull) {




                    viewModelInputTextDemolishArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener et2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same round trip for the second EditText and the transfer field, which is registered as
        // local id 0 and marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextTransfer
            //         is viewModel.getInputTextTransfer().set((java.lang.String) callbackArg_0)
            java.lang.String et2TextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(et2);
            // localize variables for thread safety
            // viewModel.getInputTextTransfer()
            android.databinding.ObservableField<java.lang.String> viewModelInputTextTransfer = null;
            // viewModel
            com.brideren.cubefish.v2.ui.home.ssq.SSQViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputTextTransfer = viewModel.getInputTextTransfer();

                boolean viewModelInputTextTransferJavaLangObjectNull = false;



                viewModelInputTextTransferJavaLangObjectNull = (viewModelInputTextTransfer) != (null);
                if (viewModelInputTextTransferJavaLangObjectNull) {




                    viewModelInputTextTransfer.set(((java.lang.String) (et2TextString)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener et3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same round trip for the third EditText and the usable-area field, which is registered as
        // local id 3 and marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTextUsableArea
            //         is viewModel.getInputTextUsableArea().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(et3);
            // localize variables for thread safety
            // viewModel
            com.brideren.cubefish.v2.ui.home.ssq.SSQViewModel viewModel = mViewModel;
            // viewModel.getInputTextUsableArea()
            android.databinding.ObservableField<java.lang.String> viewModelInputTextUsableArea1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputTextUsableArea1 = viewModel.getInputTextUsableArea();

                boolean viewModelInputTextUsableArea1JavaLangObjectNull = false;



                viewModelInputTextUsableArea1JavaLangObjectNull = (viewModelInputTextUsableArea1) != (null);
                if (viewModelInputTextUsableArea1JavaLangObjectNull) {




                    viewModelInputTextUsableArea1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits, one per source as listed in the flag mapping; every read and write
     * takes the lock on this. The starting -1 is overwritten with 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySsqBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySsqBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, ids 0 to 3, that onFieldChange tells apart;
        // slots 8 and 9 hold the buttons, and slots 3, 5 and 7 hold the EditTexts.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[10]
            );
        // Clears the view tags that mapBindings used to find each view in the tree.
        this.btnAdd.setTag(null);
        this.btnNext.setTag(null);
        this.et1.setTag(null);
        this.et2.setTag(null);
        this.et3.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; without it no label, text or watcher is set until
        // some value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x20 is set, but every mask in executeBindings contains it (0x31, 0x32,
            // 0x38, 0x30), so one pass refreshes every view. Plain assignment replaces any bits
            // that were already pending.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.ssq.SSQViewModel) variable);
        }
        else {
            // Any id other than 4 is reported as not handled, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.ssq.SSQViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so a new view model re-reads all three
            // fields, re-registers their listeners and re-applies the toolbar options.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 4 changed, before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar binding so its observers follow the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration (0 transfer, 1 demolish area, 3
        // usable area), or 2 for the toolbar; a true return tells the base class a bit was set and
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputTextTransfer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputTextDemolishArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
            case 3 :
                return onChangeViewModelInputTextUsableArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputTextTransfer(android.databinding.ObservableField<java.lang.String> ViewModelInputTextTransfer, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTextDemolishArea(android.databinding.ObservableField<java.lang.String> ViewModelInputTextDemolishArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // A whole-object toolbar change sets bit 0x4; no mask in executeBindings tests that bit,
        // so it is seen only through hasPendingBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTextUsableArea(android.databinding.ObservableField<java.lang.String> ViewModelInputTextUsableArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are taken and cleared under the lock, changes that arrive while views
        // are being updated set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputTextTransferGet = null;
        com.brideren.cubefish.v2.ui.home.ssq.SSQViewModel viewModel = mViewModel;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        java.lang.String viewModelInputTextDemolishAreaGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputTextDemolishArea = null;
        java.lang.String viewModelInputTextUsableAreaGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputTextTransfer = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputTextUsableArea = null;

        // 0x3b is 0x31 | 0x32 | 0x38 | 0x30, so this block runs only when at least one value from
        // the view model has to be re-read.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: a set on inputTextTransfer leaves dirtyFlags at 0x1. 0x1 & 0x31 is
            // non-zero, so the transfer field is re-read, while 0x1 & 0x32, 0x38 and 0x30 are all
            // zero, so only et2 is updated below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputTextTransfer
                        viewModelInputTextTransfer = viewModel.getInputTextTransfer();
                    }
                    // Moves listener slot 0 onto the current field object and drops any earlier
                    // one; when the view model is null, passing null just unregisters.
                    updateRegistration(0, viewModelInputTextTransfer);


                    if (viewModelInputTextTransfer != null) {
                        // read viewModel.inputTextTransfer.get()
                        viewModelInputTextTransferGet = viewModelInputTextTransfer.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputTextDemolishArea
                        viewModelInputTextDemolishArea = viewModel.getInputTextDemolishArea();
                    }
                    updateRegistration(1, viewModelInputTextDemolishArea);


                    if (viewModelInputTextDemolishArea != null) {
                        // read viewModel.inputTextDemolishArea.get()
                        viewModelInputTextDemolishAreaGet = viewModelInputTextDemolishArea.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputTextUsableArea
                        viewModelInputTextUsableArea = viewModel.getInputTextUsableArea();
                    }
                    updateRegistration(3, viewModelInputTextUsableArea);


                    if (viewModelInputTextUsableArea != null) {
                        // read viewModel.inputTextUsableArea.get()
                        viewModelInputTextUsableAreaGet = viewModelInputTextUsableArea.get();
                    }
            }
            // Toolbar options are not observed, so they are re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getToolbarOptions()
                        viewModelToolbarOptions = viewModel.getToolbarOptions();
                    }
            }
        }
        // The fixed labels and the three text watchers depend on nothing observable, so they are
        // applied only on the full pass started by invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAdd, "添加用地类别");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, "计算结果");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "用地总计");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "拆除范围面积(M²)");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "土地移交率(%)");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "可开发建设用地(M²)");
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // When the view model or its field is null, null is passed to the EditText as its
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.et1, viewModelInputTextDemolishAreaGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.et2, viewModelInputTextTransferGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.et3, viewModelInputTextUsableAreaGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Runs the included toolbar's own pending bindings after its options have been set above.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inputTextTransfer
        flag 1 (0x2L): viewModel.inputTextDemolishArea
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.inputTextUsableArea
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

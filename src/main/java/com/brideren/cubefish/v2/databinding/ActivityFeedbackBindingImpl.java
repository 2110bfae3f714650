/*
 * Connects the feedback screen's layout to a FeedbackViewModel. It pushes the model's observable
 * title text, title visibility, input text and button state into the views, and it copies EditText
 * edits back into the model's inputText. Each change sets a bit in mDirtyFlags under the object
 * lock, and requestRebind schedules a pass. executeBindings then takes and clears those bits, and
 * re-reads and re-registers only the observables whose bits, or the view-model or setup bits, are
 * set before writing the views they affect. The included toolbar binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed along with this one.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.BR;
import com.brideren.cubefish.v2.R;

/**
 * Implementing the listener interface lets the shared click callback route the submit button's
 * click back into _internalCallbackOnClick with a numeric source id.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.brideren.cubefish.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout yields seven binding slots. The toolbar_common layout included in the root
        // (slot 0) is bound into slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {5},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id qrlInputLayout carries no expressions but is still captured, in slot 6,
        // so it can be handed to the superclass constructor.
        sViewsWithIds.put(R.id.qrlInputLayout, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes, once the setup pass in executeBindings has wired
        // it. It copies the current text into viewModel.inputText, and the edit is dropped if the
        // view model or its inputText is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText
            android.databinding.ObservableField<java.lang.String> viewModelInputText = null;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.my.feedback.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // Setting the field notifies its listeners, so this change returns through
                    // onChangeViewModelInputText as dirty bit 0x8 and triggers another pass.
                    viewModelInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 7-element array using the include and id tables
     * above, and the private constructor then unpacks that array.
     */
    public ActivityFeedbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots and matches localFieldId 0 to 4 in
        // onFieldChange. Slots 4, 6, 5 and 1 become the superclass fields btnSubmit, the round
        // layout, toolbar and tvHintText.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings located these views by their tags, and each tag is reset to null once the
        // view has been captured.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHintText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.brideren.cubefish.v2.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x40 and schedules the first pass. Bit
        // 0x40 is part of every mask tested in executeBindings, so that pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because bit 0x40 alone already triggers
                // every block in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true if either this binding or the included toolbar still has
            // unapplied changes.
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
        // Only variable id 4, the view model, is accepted here. Any other id returns false so the
        // caller knows the variable was not set.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.my.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask in executeBindings, so a new view model makes every
            // observable be re-read and re-registered against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is a separate object, so the owner has to be passed on to it
        // explicitly.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case maps that slot to
        // its own dirty bit. A true return tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextTipsTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsButtonState((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsFromProject((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInputText((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextTipsTitle(android.databinding.ObservableField<String> ViewModelTextTipsTitle, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 0x1. Any other field id returns false
        // and leaves the flags untouched, and the next three handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonState(android.databinding.ObservableBoolean ViewModelIsButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFromProject(android.databinding.ObservableBoolean ViewModelIsFromProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(android.databinding.ObservableField<String> ViewModelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // No mask in executeBindings tests bit 0x10. The toolbar's content is refreshed through
        // executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags inside the lock means a change arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextTipsTitleGet = null;
        java.lang.String viewModelInputTextGet = null;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        boolean viewModelIsButtonStateGet = false;
        android.databinding.ObservableBoolean viewModelIsButtonState = null;
        int viewModelIsFromProjectViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTextTipsTitle = null;
        boolean viewModelIsFromProjectGet = false;
        android.databinding.ObservableBoolean viewModelIsFromProject = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        com.brideren.cubefish.v2.ui.my.feedback.FeedbackViewModel viewModel = mViewModel;

        // Mask 0x61 combines textTipsTitle (0x1), the view model (0x20) and setup (0x40). For
        // example, a title notification sets 0x1, and 0x1 & 0x61 is nonzero, so only this read and
        // the matching setText run.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textTipsTitle
                    viewModelTextTipsTitle = viewModel.getTextTipsTitle();
                }
                // updateRegistration moves the slot-0 listener to the current field, or drops it
                // when the field is null, so later notifications reach case 0 of onFieldChange.
                updateRegistration(0, viewModelTextTipsTitle);


                if (viewModelTextTipsTitle != null) {
                    // read viewModel.textTipsTitle.get()
                    viewModelTextTipsTitleGet = viewModelTextTipsTitle.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isButtonState
                    viewModelIsButtonState = viewModel.isButtonState();
                }
                updateRegistration(1, viewModelIsButtonState);


                if (viewModelIsButtonState != null) {
                    // read viewModel.isButtonState.get()
                    viewModelIsButtonStateGet = viewModelIsButtonState.get();
                }
        }
        // Toolbar options are a plain value rather than an observable. They are refreshed only on
        // setup or when the view model is replaced.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getToolbarOptions()
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFromProject
                    viewModelIsFromProject = viewModel.isFromProject();
                }
                updateRegistration(2, viewModelIsFromProject);


                if (viewModelIsFromProject != null) {
                    // read viewModel.isFromProject.get()
                    viewModelIsFromProjectGet = viewModelIsFromProject.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelIsFromProjectGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModelIsFromProject.get() ? View.VISIBLE : View.GONE
                viewModelIsFromProjectViewVISIBLEViewGONE = ((viewModelIsFromProjectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                updateRegistration(3, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = viewModelInputText.get();
                }
        }
        // Each write uses the same mask as the read that filled its local. This way a default null
        // or false from a skipped read is never written to a view.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnSubmit.setEnabled(viewModelIsButtonStateGet);
        }
        // This block runs once per invalidateAll. It wires the click callback, sets fixed literal
        // labels and the hint, and attaches the text watcher that feeds edits to the inverse
        // listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, "提交");
            this.mboundView3.setHint("请详细填写您的反馈内容");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHintText, "问题反馈");
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextTipsTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView2 is VISIBLE when isFromProject is true, and GONE when it is false or the
            // observable is missing.
            this.mboundView2.setVisibility(viewModelIsFromProjectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // After an edit, the set made by the inverse listener brings the same text back to
            // this line.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Runs the included toolbar's own pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brideren.cubefish.v2.ui.my.feedback.FeedbackViewModel viewModel = mViewModel;



        // A click made while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textTipsTitle
        flag 1 (0x2L): viewModel.isButtonState
        flag 2 (0x4L): viewModel.isFromProject
        flag 3 (0x8L): viewModel.inputText
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isFromProject ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isFromProject ? View.VISIBLE : View.GONE
    flag mapping end*/
}

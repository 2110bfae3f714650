/*
 * Implements the quiz-form binding with two-way text. Each pass reads the view model's observable
 * fields and pushes their values into the name, introduction, cover image, title, content and
 * submit-button views. Two inverse listeners copy what the user types in the title and content
 * inputs back into the view model. Every observed field has a local registration id and a dirty
 * bit, and onFieldChange turns a field's change notice into its bit. executeBindings takes the
 * mask under the lock and tests each view's bit together with the view model bit 0x80 and the
 * full-refresh bit 0x100, so only changed values are re-read and re-applied.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ActivityZzjQuizBindingImpl extends ActivityZzjQuizBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: root layout 0, tagged views 1 to 6, the included toolbar_common
        // binding at 7, and recyclerImages, found by id, at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {7},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recyclerImages is located by id; it gets no binding expression in executeBindings.
        sViewsWithIds.put(R.id.recyclerImages, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etIssueContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the content input's text changes, through the text watcher installed in
        // executeBindings, and stores the current text in viewModel.inputIssueContent.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputIssueContent.get()
            //         is viewModel.inputIssueContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etIssueContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.zzj.ZZJQuizViewModel viewModel = mViewModel;



            // With no view model the typed text is dropped; nothing is stored until one is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.inputIssueContent != null
                boolean viewModelInputIssueContentJavaLangObjectNull = false;
                // viewModel.inputIssueContent
                android.databinding.ObservableField<java.lang.String> viewModelInputIssueContent = null;


                viewModelInputIssueContent = viewModel.getInputIssueContent();



                viewModelInputIssueContentJavaLangObjectNull = (viewModelInputIssueContent) != (null);
                // A null field also drops the text. A successful set notifies local id 3, which
                // sets bit 0x8 and schedules a pass that writes the same text back to the input.
                if (viewModelInputIssueContentJavaLangObjectNull) {




                    viewModelInputIssueContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etIssueTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same round trip for the title input: its text goes into viewModel.inputIssueTitle, whose
        // change notice sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputIssueTitle.get()
            //         is viewModel.inputIssueTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etIssueTitle);
            // localize variables for thread safety
            // viewModel.inputIssueTitle != null
            boolean viewModelInputIssueTitleJavaLangObjectNull = false;
            // viewModel.inputIssueTitle
            android.databinding.ObservableField<java.lang.String> viewModelInputIssueTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brideren.cubefish.v2.ui.home.zzj.ZZJQuizViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or a null title field leaves the typed text unsaved.
            if (viewModelJavaLangObjectNull) {


                viewModelInputIssueTitle = viewModel.getInputIssueTitle();

                viewModelInputIssueTitleJavaLangObjectNull = (viewModelInputIssueTitle) != (null);
                if (viewModelInputIssueTitleJavaLangObjectNull) {





                    viewModelInputIssueTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityZzjQuizBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine slots that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityZzjQuizBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observers: ids 0 to 6 are the six view-model fields and the toolbar, as
        // listed in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they hold no
        // leftover tag.
        this.btnSubmit.setTag(null);
        this.etIssueContent.setTag(null);
        this.etIssueTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvCover.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvName.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // An initial full refresh makes the first pass read every field and install the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x100. Every per-view mask in executeBindings
                // includes it, so all views are re-applied and the watchers and button label are
                // set.
                mDirtyFlags = 0x100L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is taken, routed to setViewModel; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.zzj.ZZJQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.zzj.ZZJQuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read every field from the new view model. The
            // updateRegistration calls there move listeners from the old model's fields onto the
            // new ones.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local id back to its source; the ids match the first argument of each
        // updateRegistration call in executeBindings, e.g. id 3 is inputIssueContent. Returning
        // true means a bit was set, and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputIssueTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputSubmitState((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTextExpertIntroduce((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputIssueContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTextExpertCoverUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTextExpertName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputIssueTitle(android.databinding.ObservableField<java.lang.String> ViewModelInputIssueTitle, int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableField.set sends; any other id is
        // ignored and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputSubmitState(android.databinding.ObservableBoolean ViewModelInputSubmitState, int fieldId) {
        // A submit-state change sets bit 0x2, which drives btnSubmit's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextExpertIntroduce(android.databinding.ObservableField<java.lang.String> ViewModelTextExpertIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputIssueContent(android.databinding.ObservableField<java.lang.String> ViewModelInputIssueContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // A toolbar change sets bit 0x10. No mask in executeBindings tests it, so it only triggers
        // a pass in which executeBindingsOn(toolbar) runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextExpertCoverUrl(android.databinding.ObservableField<java.lang.String> ViewModelTextExpertCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextExpertName(android.databinding.ObservableField<java.lang.String> ViewModelTextExpertName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking and clearing the mask under the lock lets change notices that arrive during
            // this pass keep their bits for the next one.
            mDirtyFlags = 0;
        }
        // Locals start as null or false, and views receive these values whenever the view model or
        // a field is null.
        java.lang.String viewModelInputIssueTitleGet = null;
        java.lang.String viewModelTextExpertIntroduceGet = null;
        java.lang.String viewModelInputIssueContentGet = null;
        java.lang.String viewModelTextExpertNameGet = null;
        boolean viewModelInputSubmitStateGet = false;
        java.lang.String viewModelTextExpertCoverUrlGet = null;
        com.brideren.cubefish.v2.ui.home.zzj.ZZJQuizViewModel viewModel = mViewModel;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        android.databinding.ObservableBoolean viewModelInputSubmitState = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextExpertIntroduce = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputIssueTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputIssueContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextExpertCoverUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextExpertName = null;

        // 0x1ef is every field bit plus 0x80 and 0x100, leaving out only the toolbar bit 0x10; if
        // only the toolbar changed, all reads are skipped.
        if ((dirtyFlags & 0x1efL) != 0) {


            // 0x181 is the title bit 0x1 with 0x80 and 0x100. For mask 0x8, 0x8 & 0x181 = 0, so a
            // content-only change leaves the title untouched.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputIssueTitle
                        viewModelInputIssueTitle = viewModel.getInputIssueTitle();
                    }
                    // Registering on local id 0 routes this field's notices to onFieldChange case
                    // 0. Passing null when the view model is null drops the earlier registration.
                    updateRegistration(0, viewModelInputIssueTitle);


                    if (viewModelInputIssueTitle != null) {
                        // read viewModel.inputIssueTitle.get()
                        viewModelInputIssueTitleGet = viewModelInputIssueTitle.get();
                    }
            }
            // Submit state is an ObservableBoolean on local id 1 with bit 0x2.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputSubmitState
                        viewModelInputSubmitState = viewModel.getInputSubmitState();
                    }
                    updateRegistration(1, viewModelInputSubmitState);


                    if (viewModelInputSubmitState != null) {
                        // read viewModel.inputSubmitState.get()
                        viewModelInputSubmitStateGet = viewModelInputSubmitState.get();
                    }
            }
            // Introduction text: local id 2, bit 0x4, applied to tvIntroduce below with the same
            // mask.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textExpertIntroduce
                        viewModelTextExpertIntroduce = viewModel.getTextExpertIntroduce();
                    }
                    updateRegistration(2, viewModelTextExpertIntroduce);


                    if (viewModelTextExpertIntroduce != null) {
                        // read viewModel.textExpertIntroduce.get()
                        viewModelTextExpertIntroduceGet = viewModelTextExpertIntroduce.get();
                    }
            }
            // Toolbar options are a plain value, not observed, so only a new view model or a full
            // refresh re-reads them.
            if ((dirtyFlags & 0x180L) != 0) {


                    // read viewModel != null ? viewModel.getToolbarOptions() : null
                    viewModelToolbarOptions = ((viewModel) != null) ? viewModel.getToolbarOptions() : null;
            }
            // Content field: local id 3, bit 0x8, applied to etIssueContent below with the same
            // mask 0x188.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputIssueContent
                        viewModelInputIssueContent = viewModel.getInputIssueContent();
                    }
                    updateRegistration(3, viewModelInputIssueContent);


                    if (viewModelInputIssueContent != null) {
                        // read viewModel.inputIssueContent.get()
                        viewModelInputIssueContentGet = viewModelInputIssueContent.get();
                    }
            }
            // Cover URL: local id 5, bit 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textExpertCoverUrl
                        viewModelTextExpertCoverUrl = viewModel.getTextExpertCoverUrl();
                    }
                    updateRegistration(5, viewModelTextExpertCoverUrl);


                    if (viewModelTextExpertCoverUrl != null) {
                        // read viewModel.textExpertCoverUrl.get()
                        viewModelTextExpertCoverUrlGet = viewModelTextExpertCoverUrl.get();
                    }
            }
            // Expert name: local id 6, bit 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textExpertName
                        viewModelTextExpertName = viewModel.getTextExpertName();
                    }
                    updateRegistration(6, viewModelTextExpertName);


                    if (viewModelTextExpertName != null) {
                        // read viewModel.textExpertName.get()
                        viewModelTextExpertNameGet = viewModelTextExpertName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // False when the view model or the field is null, so the button is then disabled.
            this.btnSubmit.setEnabled(viewModelInputSubmitStateGet);
        }
        // On a full refresh only, sets a fixed button label and the two text watchers, whose last
        // argument is the inverse listener that sends typed text back.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, "提交问题");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIssueContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIssueContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIssueTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIssueTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // setText skips a value equal to what the view already shows, so writing back text the
            // user just typed does not replace the input's text and the round trip ends here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIssueContent, viewModelInputIssueContentGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIssueTitle, viewModelInputIssueTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Hands the cover URL string, possibly null, to ViewExtKt.setActualImageUri for
            // sdvCover.
            com.brideren.cubefish.v2.extend.ViewExtKt.setActualImageUri(this.sdvCover, viewModelTextExpertCoverUrlGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, viewModelTextExpertIntroduceGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextExpertNameGet);
        }
        // Flushes the toolbar's own pending bindings in this same pass, after its options were set
        // above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputIssueTitle
        flag 1 (0x2L): viewModel.inputSubmitState
        flag 2 (0x4L): viewModel.textExpertIntroduce
        flag 3 (0x8L): viewModel.inputIssueContent
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel.textExpertCoverUrl
        flag 6 (0x40L): viewModel.textExpertName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_about that maps inflated views into slots, records what changed in
 * a bit mask and copies view-model values into the views on each rebind. Setters and observer
 * callbacks only OR bits into mDirtyFlags and call requestRebind. executeBindings later takes and
 * clears the mask under the lock, re-reads only the parts whose bits are set, and ends by running
 * the toolbar's own bindings. The bits are 0x1 version text changed, 0x2 toolbar changed, 0x4 view
 * model replaced and 0x8 full invalidate.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The included toolbar_common layout sits under slot 0, the root, and
        // its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // The WebView has no binding expression, so it is found by id and stored in slot 3.
        // tvVersion, in slot 1, is found through its binding tag.
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slot
        // numbers set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for the version text field and slot 1 for
        // the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags used during mapping, then tags the root with this binding so that a
        // later bind on it can find it.
        this.mboundView0.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8, so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings (0xd and 0xc), so both the
                // version text and the toolbar options are refreshed.
                mDirtyFlags = 0x8L;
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
        // Reports pending work if either this binding or the included toolbar binding still has
        // changes it has not applied.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts; any other id is ignored and false is
        // returned.
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.my.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.my.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners before scheduling the rebind. The new model's values reach
        // the views on the next pass, not in this call.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextAppVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextAppVersion(android.databinding.ObservableField<java.lang.String> ViewModelTextAppVersion, int fieldId) {
        // Only field id 0 marks the text as dirty; other ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and clearing in one locked step means a change that arrives mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextAppVersionGet = null;
        com.brideren.cubefish.v2.ui.my.about.AboutViewModel viewModel = mViewModel;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextAppVersion = null;

        // 0xd covers 0x1, 0x4 and 0x8. For example, a change to the version text alone gives 0x1,
        // which passes here but fails the 0xc test below, so only tvVersion is updated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.textAppVersion
                    viewModelTextAppVersion = viewModel.getTextAppVersion();
                }
                // Re-registers slot 0 on the model's current field, or on null when there is no
                // model, so that later changes to that field call onFieldChange.
                updateRegistration(0, viewModelTextAppVersion);


                if (viewModelTextAppVersion != null) {
                    // read viewModel.textAppVersion.get()
                    viewModelTextAppVersionGet = viewModelTextAppVersion.get();
                }
        }
        // Toolbar options are re-read only when the model is replaced or everything is
        // invalidated. No mask here includes 0x2, so a toolbar change alone leads only to
        // executeBindingsOn below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarOptions
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelTextAppVersionGet);
        }
        // Runs the toolbar's pending bindings after its options have been set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

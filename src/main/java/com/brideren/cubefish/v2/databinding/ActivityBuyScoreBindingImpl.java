/*
 * Binds the buy-score screen's views to a BuyScoreViewModel. Observable state flows into an amount
 * EditText and two radio buttons, and user edits flow back through three inverse listeners.
 * Changes are kept as bits in mDirtyFlags: onFieldChange, setViewModel and invalidateAll set bits
 * and schedule a rebind, and executeBindings snapshots the bits and refreshes only the views whose
 * masks match. The included toolbar binding receives the view model's toolbar options and is
 * invalidated, checked for pending work and executed together with this binding. Static texts and
 * listeners are installed only on a full refresh, which the constructor triggers.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.my.score.BuyScoreViewModel;

public class ActivityBuyScoreBindingImpl extends ActivityBuyScoreBinding {

    /**
     * Describes the one include: the toolbar_common layout sits inside the root at slot 0, and its
     * binding lands in slot 10 of the 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 11 to 14, so mapBindings can still
     * hand those views to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way text binding for etCount: on each text change it copies the current text into
     * viewModel.getTextInputScore(). If the view model or that field is null, the edit is stored
     * nowhere.
     */
    private InverseBindingListener etCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTextInputScore()
            android.databinding.ObservableField<java.lang.String> viewModelTextInputScore = null;
            // viewModel.getTextInputScore() != null
            boolean viewModelTextInputScoreJavaLangObjectNull = false;
            // viewModel
            BuyScoreViewModel viewModel = mViewModel;

            // mViewModel is read once into a local, so the null check and the later calls see the
            // same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTextInputScore = viewModel.getTextInputScore();

                viewModelTextInputScoreJavaLangObjectNull = (viewModelTextInputScore) != (null);
                if (viewModelTextInputScoreJavaLangObjectNull) {




                    viewModelTextInputScore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way checked binding for rbAlipay that writes the radio's state into
     * viewModel.getAlipayRbState(). Nothing is written while the view model or the observable is
     * null.
     */
    private InverseBindingListener rbAlipayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = rbAlipay.isChecked();
            // localize variables for thread safety
            // viewModel.getAlipayRbState()
            android.databinding.ObservableBoolean viewModelAlipayRbState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAlipayRbState() != null
            boolean viewModelAlipayRbStateJavaLangObjectNull = false;
            // viewModel
            BuyScoreViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlipayRbState = viewModel.getAlipayRbState();

                viewModelAlipayRbStateJavaLangObjectNull = (viewModelAlipayRbState) != (null);
                if (viewModelAlipayRbStateJavaLangObjectNull) {




                    viewModelAlipayRbState.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the Alipay listener, applied to rbWeChat and viewModel.getWeChatRbState().
     */
    private InverseBindingListener rbWeChatandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = rbWeChat.isChecked();
            // localize variables for thread safety
            // viewModel
            BuyScoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWeChatRbState()
            android.databinding.ObservableBoolean viewModelWeChatRbState = null;
            // viewModel.getWeChatRbState() != null
            boolean viewModelWeChatRbStateJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWeChatRbState = viewModel.getWeChatRbState();

                viewModelWeChatRbStateJavaLangObjectNull = (viewModelWeChatRbState) != (null);
                if (viewModelWeChatRbStateJavaLangObjectNull) {




                    viewModelWeChatRbState.set(callbackArg_0);
                }
            }
        }
    };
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Dirty flag

    private long mDirtyFlags = -1L;

    static {
        // Fifteen slots cover every index used here: bound views 0 to 9, the toolbar at 10 and the
        // id-only views 11 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_common"},
                new int[]{10},
                new int[]{R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.tvTotalPoint, 12);
        sViewsWithIds.put(R.id.llWeChat, 13);
        sViewsWithIds.put(R.id.llAlipay, 14);
    }

    /**
     * mapBindings walks root and fills a 15-element array indexed as sIncludes and sViewsWithIds
     * describe; the private constructor then unpacks that array.
     */
    public ActivityBuyScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityBuyScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one registration slot each for the WeChat state (0), the
        // input text (1), the Alipay state (2) and the toolbar binding (3). These match the cases
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[9]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[10]
                , (android.widget.TextView) bindings[12]
        );
        // Clearing the tags removes the markers that mapBindings matched to find these views in
        // the inflated tree.
        this.btnBuy.setTag(null);
        this.etCount.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rbAlipay.setTag(null);
        this.rbWeChat.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings also installs the static texts
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 WeChat state, 0x2 input text, 0x4 Alipay state, 0x8 toolbar, 0x10 view
            // model replaced, 0x20 full refresh. Assigning instead of OR-ing replaces the initial
            // -1 with just the full-refresh bit.
            mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty bits, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4 (viewModel) is accepted; returning false tells the caller this layout
        // has no variable with that id.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((BuyScoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BuyScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of every read mask in executeBindings, so a new view model makes
            // all observables be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property 4 so that observers of the bindable viewModel property learn of the
        // replacement.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true marks the
        // change as handled, so a rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWeChatRbState((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTextInputScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelAlipayRbState((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWeChatRbState(android.databinding.ObservableBoolean ViewModelWeChatRbState, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean reports when it is set;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextInputScore(android.databinding.ObservableField<java.lang.String> ViewModelTextInputScore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlipayRbState(android.databinding.ObservableBoolean ViewModelAlipayRbState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits and is handled on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWeChatRbStateGet = false;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        java.lang.String viewModelTextInputScoreGet = null;
        boolean viewModelAlipayRbStateGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelTextInputScore = null;
        com.brideren.cubefish.v2.ui.my.score.BuyScoreViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelWeChatRbState = null;
        android.databinding.ObservableBoolean viewModelAlipayRbState = null;

        // 0x37 is the union of the read masks below, and each mask includes 0x30, so a full
        // refresh or a new view model re-reads everything. Example: if only the WeChat state
        // changed, dirtyFlags is 0x1, only the 0x31 branch reads, and only rbWeChat is set later.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getWeChatRbState()
                    viewModelWeChatRbState = viewModel.getWeChatRbState();
                }
                // Listens on the current observable in slot 0 and drops the listener on any
                // earlier object. With a null observable the slot is left empty and the radio
                // falls back to unchecked.
                updateRegistration(0, viewModelWeChatRbState);


                if (viewModelWeChatRbState != null) {
                    // read viewModel.getWeChatRbState().get()
                    viewModelWeChatRbStateGet = viewModelWeChatRbState.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTextInputScore()
                    viewModelTextInputScore = viewModel.getTextInputScore();
                }
                updateRegistration(1, viewModelTextInputScore);


                // When the field is missing, the text stays null and setText below receives null.
                if (viewModelTextInputScore != null) {
                    // read viewModel.getTextInputScore().get()
                    viewModelTextInputScoreGet = viewModelTextInputScore.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAlipayRbState()
                    viewModelAlipayRbState = viewModel.getAlipayRbState();
                }
                updateRegistration(2, viewModelAlipayRbState);


                if (viewModelAlipayRbState != null) {
                    // read viewModel.getAlipayRbState().get()
                    viewModelAlipayRbStateGet = viewModelAlipayRbState.get();
                }
            }
            // Toolbar options are not observable, so they are re-read only on a full refresh or
            // after a new view model is set.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getToolbarOptions()
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The fixed texts and listeners are applied only with the full-refresh bit, so each
            // view gets its watcher or listener once rather than on every pass.
            TextViewBindingAdapter.setText(this.btnBuy, "立即支付");
            // Only the inverse listener is attached; the before, on and after text callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.etCount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCountandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView1, "请选择积分购买(1元=1积分)");
            TextViewBindingAdapter.setText(this.mboundView2, "自定义(积分):");
            TextViewBindingAdapter.setText(this.mboundView4, "请选择支付方式");
            TextViewBindingAdapter.setText(this.mboundView5, "微信支付");
            TextViewBindingAdapter.setText(this.mboundView7, "支付宝支付");
            // Passes no plain check listener, only the inverse one that writes rbAlipay's state
            // back to the model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbAlipay, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbAlipayandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbWeChat, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbWeChatandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etCount, viewModelTextInputScoreGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAlipay, viewModelAlipayRbStateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWeChat, viewModelWeChatRbStateGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the options to the included binding, which applies them during its own
            // executeBindings.
            this.toolbar.setOptions(viewModelToolbarOptions);
        }
        // Runs the toolbar's pending bindings after this binding's own view updates, whatever bits
        // were set.
        executeBindingsOn(toolbar);
    }
}

/*
 * Binds a results screen layout to an SSQResultViewModel. It fills value text views from the view
 * model's result object, hides the rows whose value is zero, writes fixed label text, and passes
 * the view model's toolbar options to an included toolbar binding. A single long, mDirtyFlags,
 * records what needs rebinding: bit 0x1 when the toolbar binding reports a whole-object change,
 * 0x2 when a view model is set, and 0x4 after invalidateAll. setViewModel and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears the bits under the object's
 * lock, applies only the parts those bits select, and then runs the toolbar's own pending
 * bindings.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class ActivitySsqResultBindingImpl extends ActivitySsqResultBinding {

    /**
     * Slot table for the included toolbar_common layout: the root element (index 0) includes it,
     * and its binding is stored at slot 40 of the array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the tvTip view id to slot 41, so this view gets a slot and can be handed to the base
     * constructor even though nothing here binds a value to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 42 must match the count passed to mapBindings in the public constructor. Slots
        // 0 to 39 hold plain views, 40 holds the toolbar binding and 41 holds tvTip.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {40},
            new int[] {com.brideren.cubefish.v2.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brideren.cubefish.v2.R.id.tvTip, 41);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views kept only in this class, apart from the root mboundView0. Each one receives either
     * fixed label text or a visibility driven by one result value.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.view.View mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and returns the 42-slot view array, which the private
     * constructor then unpacks by index.
     */
    public ActivitySsqResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivitySsqResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is the included toolbar, which
        // onFieldChange handles as local field 0. The casts fix the slot-to-view contract, so
        // changing the layout's view order or view types without updating these indices gives a
        // ClassCastException or binds the wrong views.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[39]
            , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            );
        // Tags are cleared on every view this class writes to, including the base-class fields
        // btnBack and tvItem1 to tvItem12.
        this.btnBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItem1.setTag(null);
        this.tvItem10.setTag(null);
        this.tvItem11.setTag(null);
        this.tvItem12.setTag(null);
        this.tvItem2.setTag(null);
        this.tvItem3.setTag(null);
        this.tvItem4.setTag(null);
        this.tvItem5.setTag(null);
        this.tvItem6.setTag(null);
        this.tvItem7.setTag(null);
        this.tvItem8.setTag(null);
        this.tvItem9.setTag(null);
        setRootTag(root);
        // Must come after all fields are assigned. It sets bit 0x4 and requests a rebind, so the
        // first executeBindings writes the labels and reads the view model. The view model is
        // still null at that point, so every value reads 0.0 and every row with a visibility
        // binding is hidden.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of ORing it in, which drops bits 0x1 and 0x2. Nothing is skipped because
     * of this: 0x4 alone makes executeBindings run both the label block and the view-model block,
     * since the 0x6 mask includes 0x4. The toolbar binding is invalidated as well, so it fully
     * rebinds when executeBindingsOn runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar binding has
     * its own. The lock guards only the read of mDirtyFlags.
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
     * Generic setter keyed by variable id. Only id 4 is accepted and it is forwarded to
     * setViewModel after a cast, so a value of another type throws ClassCastException. Null is
     * allowed and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.brideren.cubefish.v2.ui.home.ssq.SSQResultViewModel) variable);
        }
        else {
            // Unknown ids leave state untouched and return false, which tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x2, so a rebind that sees the bit also sees the new
     * view model. Changes inside the view model are not observed by onFieldChange. Updated results
     * therefore reach the views only through another setViewModel or invalidateAll.
     */
    @Override
    public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.ssq.SSQResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 4, the viewModel variable, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Passes the owner on to the included toolbar binding too, so both bindings use the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes. Local field 0 is the included toolbar; any other id
     * returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for a whole-object change (field id 0); specific field
     * ids return false. No block in executeBindings tests 0x1, so the visible effect of this bit
     * is another pass that ends in executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Outline of the method: snapshot the dirty bits, read everything from the view model once,
     * derive the strings and visibility flags, then write to views only in the blocks the bits
     * select.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setViewModel that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        com.brideren.cubefish.v2.ui.home.ssq.SSQResultViewModel viewModel = mViewModel;
        // These defaults are used when the view model or its result is null. Every value then
        // stays 0.0, which later becomes the text 0.0 and a hidden row.
        double viewModelResultV4 = 0.0;
        double viewModelResultV3 = 0.0;
        double viewModelResultV5 = 0.0;
        double viewModelResultV6 = 0.0;
        double viewModelResultV10 = 0.0;
        java.lang.String viewModelResultV8String = null;
        java.lang.String viewModelResultV4String = null;
        double viewModelResultV1 = 0.0;
        double viewModelResultV12 = 0.0;
        java.lang.String viewModelResultV5String = null;
        double viewModelResultV9 = 0.0;
        com.brideren.cubefish.v2.ui.home.ssq.SSQResult viewModelResult = null;
        java.lang.String viewModelResultV11String = null;
        java.lang.String viewModelResultV12String = null;
        boolean viewModelResultV9Equals0ViewVISIBLEViewGONE = false;
        java.lang.String viewModelResultV9String = null;
        double viewModelResultV11 = 0.0;
        double viewModelResultV8 = 0.0;
        double viewModelResultV2 = 0.0;
        boolean viewModelResultV4Equals0ViewVISIBLEViewGONE = false;
        java.lang.String viewModelResultV3String = null;
        com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
        java.lang.String viewModelResultV6String = null;
        java.lang.String viewModelResultV10String = null;
        boolean viewModelResultV7Equals0ViewVISIBLEViewGONE = false;
        boolean viewModelResultV5Equals0ViewVISIBLEViewGONE = false;
        double viewModelResultV7 = 0.0;
        java.lang.String viewModelResultV7String = null;
        java.lang.String viewModelResultV2String = null;
        boolean viewModelResultV6Equals0ViewVISIBLEViewGONE = false;
        boolean viewModelResultV8Equals0ViewVISIBLEViewGONE = false;
        boolean viewModelResultV11Equals0ViewVISIBLEViewGONE = false;
        boolean viewModelResultV10Equals0ViewVISIBLEViewGONE = false;
        boolean viewModelResultV12Equals0ViewVISIBLEViewGONE = false;
        java.lang.String viewModelResultV1String = null;

        // Bit 0x2 (new view model) or 0x4 (invalidate) means every derived value is recomputed. A
        // toolbar-only change (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves both the result and the toolbar options null; the null
                // options are still passed to the toolbar further down.
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                    // read viewModel.toolbarOptions
                    viewModelToolbarOptions = viewModel.getToolbarOptions();
                }


                // A null result leaves all twelve values at 0.0.
                if (viewModelResult != null) {
                    // read viewModel.result.v4
                    viewModelResultV4 = viewModelResult.getV4();
                    // read viewModel.result.v8
                    viewModelResultV8 = viewModelResult.getV8();
                    // read viewModel.result.v12
                    viewModelResultV12 = viewModelResult.getV12();
                    // read viewModel.result.v1
                    viewModelResultV1 = viewModelResult.getV1();
                    // read viewModel.result.v5
                    viewModelResultV5 = viewModelResult.getV5();
                    // read viewModel.result.v9
                    viewModelResultV9 = viewModelResult.getV9();
                    // read viewModel.result.v11
                    viewModelResultV11 = viewModelResult.getV11();
                    // read viewModel.result.v2
                    viewModelResultV2 = viewModelResult.getV2();
                    // read viewModel.result.v6
                    viewModelResultV6 = viewModelResult.getV6();
                    // read viewModel.result.v10
                    viewModelResultV10 = viewModelResult.getV10();
                    // read viewModel.result.v7
                    viewModelResultV7 = viewModelResult.getV7();
                    // read viewModel.result.v3
                    viewModelResultV3 = viewModelResult.getV3();
                }


                // read viewModel.result.v4 == 0
                viewModelResultV4Equals0ViewVISIBLEViewGONE = (viewModelResultV4) == (0.0) ? true : false;
                // read "" + viewModel.result.v4
                viewModelResultV4String = "" + viewModelResultV4;
                // read "" + viewModel.result.v8
                viewModelResultV8String = "" + viewModelResultV8;
                // read viewModel.result.v8 == 0
                viewModelResultV8Equals0ViewVISIBLEViewGONE = (viewModelResultV8) == (0.0) ? true : false;
                // read "" + viewModel.result.v12
                viewModelResultV12String = "" + viewModelResultV12;
                // read viewModel.result.v12 == 0
                viewModelResultV12Equals0ViewVISIBLEViewGONE = (viewModelResultV12) == (0.0) ? true : false;
                // read viewModel.result.v5 == 0
                viewModelResultV5Equals0ViewVISIBLEViewGONE = (viewModelResultV5) == (0.0) ? true : false;
                // read "" + viewModel.result.v1
                viewModelResultV1String = "" + viewModelResultV1;
                // read "" + viewModel.result.v5
                viewModelResultV5String = "" + viewModelResultV5;
                // read "" + viewModel.result.v9
                viewModelResultV9String = "" + viewModelResultV9;
                // read viewModel.result.v9 == 0
                viewModelResultV9Equals0ViewVISIBLEViewGONE = (viewModelResultV9) == (0.0) ? true : false;
                // read "" + viewModel.result.v11
                viewModelResultV11String = "" + viewModelResultV11;
                // read viewModel.result.v11 == 0
                viewModelResultV11Equals0ViewVISIBLEViewGONE = (viewModelResultV11) == (0.0) ? true : false;
                // read "" + viewModel.result.v2
                viewModelResultV2String = "" + viewModelResultV2;
                // read "" + viewModel.result.v6
                viewModelResultV6String = "" + viewModelResultV6;
                // read viewModel.result.v6 == 0
                viewModelResultV6Equals0ViewVISIBLEViewGONE = (viewModelResultV6) == (0.0) ? true : false;
                // read "" + viewModel.result.v10
                viewModelResultV10String = "" + viewModelResultV10;
                // read viewModel.result.v10 == 0
                viewModelResultV10Equals0ViewVISIBLEViewGONE = (viewModelResultV10) == (0.0) ? true : false;
                // read "" + viewModel.result.v3
                viewModelResultV3String = "" + viewModelResultV3;
                // read "" + viewModel.result.v7
                viewModelResultV7String = "" + viewModelResultV7;
                // read viewModel.result.v7 == 0
                viewModelResultV7Equals0ViewVISIBLEViewGONE = (viewModelResultV7) == (0.0) ? true : false;
            // Each of these blocks sets one bit of a per-value pair in the local dirtyFlags
            // according to the zero test. For example, v4 sets 0x40000 when it is 0 and 0x20000
            // otherwise. Only the local copy changes; mDirtyFlags is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelResultV4Equals0ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelResultV8Equals0ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelResultV12Equals0ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelResultV5Equals0ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelResultV9Equals0ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelResultV11Equals0ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelResultV6Equals0ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelResultV10Equals0ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelResultV7Equals0ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // zero values hide their rows, so the flags now mean "visible"
                if(viewModelResultV4Equals0ViewVISIBLEViewGONE) {
                    viewModelResultV4Equals0ViewVISIBLEViewGONE = false;
                } else {
                    viewModelResultV4Equals0ViewVISIBLEViewGONE = true;
                }
                if(viewModelResultV8Equals0ViewVISIBLEViewGONE) {
                    viewModelResultV8Equals0ViewVISIBLEViewGONE = false;
                } else {
                    viewModelResultV8Equals0ViewVISIBLEViewGONE = true;
                }
                if(viewModelResultV12Equals0ViewVISIBLEViewGONE) {
                    viewModelResultV12Equals0ViewVISIBLEViewGONE = false;
                } else {
                    viewModelResultV12Equals0ViewVISIBLEViewGONE = true;
                }
                if(viewModelResultV5Equals0ViewVISIBLEViewGONE) {
                    viewModelResultV5Equals0ViewVISIBLEViewGONE = false;
                } else {
                    viewModelResultV5Equals0ViewVISIBLEViewGONE = true;
                }
                if(viewModelResultV9Equals0ViewVISIBLEViewGONE) {
                    viewModelResultV9Equals0ViewVISIBLEViewGONE = false;
                } else {
                    viewModelResultV9Equals0ViewVISIBLEViewGONE = true;
                }
                if(viewModelResultV11Equals0ViewVISIBLEViewGONE) {
                    viewModelResultV11Equals0ViewVISIBLEViewGONE = false;
                } else {
                    viewModelResultV11Equals0ViewVISIBLEViewGONE = true;
                }
                if(viewModelResultV6Equals0ViewVISIBLEViewGONE) {
                    viewModelResultV6Equals0ViewVISIBLEViewGONE = false;
                } else {
                    viewModelResultV6Equals0ViewVISIBLEViewGONE = true;
                }
                if(viewModelResultV10Equals0ViewVISIBLEViewGONE) {
                    viewModelResultV10Equals0ViewVISIBLEViewGONE = false;
                } else {
                    viewModelResultV10Equals0ViewVISIBLEViewGONE = true;
                }
                if(viewModelResultV7Equals0ViewVISIBLEViewGONE) {
                    viewModelResultV7Equals0ViewVISIBLEViewGONE = false;
                } else {
                    viewModelResultV7Equals0ViewVISIBLEViewGONE = true;
                }
        }

        // Runs on bit 0x4 only. The fixed label texts are written on the first pass and after
        // invalidateAll, but not when only the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.btnBack, "返回");
            TextViewBindingAdapter.setText(this.mboundView1, "经济技术指标");
            TextViewBindingAdapter.setText(this.mboundView13, "计容积率总建筑面积（M²）");
            TextViewBindingAdapter.setText(this.mboundView17, "住宅（M²）");
            TextViewBindingAdapter.setText(this.mboundView2, "拆除范围面积（M²)");
            TextViewBindingAdapter.setText(this.mboundView21, "商业办公及酒店");
            TextViewBindingAdapter.setText(this.mboundView24, "产业用房");
            TextViewBindingAdapter.setText(this.mboundView27, "研发用房");
            TextViewBindingAdapter.setText(this.mboundView30, "商务公寓");
            TextViewBindingAdapter.setText(this.mboundView33, "配套宿舍");
            TextViewBindingAdapter.setText(this.mboundView37, "配套商业");
            TextViewBindingAdapter.setText(this.mboundView4, "开发建设用地面积（M²）");
            TextViewBindingAdapter.setText(this.mboundView6, "土地移交率（%）");
            TextViewBindingAdapter.setText(this.mboundView9, "实际容积率");
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The zero test is exact double equality, so 0.0 and -0.0 hide a row, while a tiny
                // nonzero value such as 1e-9, or NaN, keeps it visible. The views for v1 to v3 get
                // no visibility binding here.
                this.mboundView11.setVisibility(((viewModelResultV4Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView12.setVisibility(((viewModelResultV5Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView15.setVisibility(((viewModelResultV5Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView16.setVisibility(((viewModelResultV6Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView19.setVisibility(((viewModelResultV6Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView20.setVisibility(((viewModelResultV7Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView23.setVisibility(((viewModelResultV8Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView26.setVisibility(((viewModelResultV9Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView29.setVisibility(((viewModelResultV10Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView32.setVisibility(((viewModelResultV11Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView35.setVisibility(((viewModelResultV11Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView36.setVisibility(((viewModelResultV12Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                // Some values drive two views each: v4 controls mboundView8 and mboundView11, v5
                // controls 12 and 15, v6 controls 16 and 19, and v11 controls 32 and 35.
                this.mboundView8.setVisibility(((viewModelResultV4Equals0ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // The options are null whenever the view model is null; how the toolbar handles null
            // is decided by ToolbarCommonBinding.
            this.toolbar.setOptions(viewModelToolbarOptions);
            // Values are shown through Java string concatenation of a double. For example, 12.5
            // shows as 12.5 and a whole 100 shows as 100.0. 12345678 shows as 1.2345678E7, because
            // Double.toString switches to exponent form from ten million. With no result, every
            // field reads 0.0.
            TextViewBindingAdapter.setText(this.tvItem1, viewModelResultV1String);
            TextViewBindingAdapter.setText(this.tvItem10, viewModelResultV10String);
            TextViewBindingAdapter.setText(this.tvItem11, viewModelResultV11String);
            TextViewBindingAdapter.setText(this.tvItem12, viewModelResultV12String);
            TextViewBindingAdapter.setText(this.tvItem2, viewModelResultV2String);
            TextViewBindingAdapter.setText(this.tvItem3, viewModelResultV3String);
            TextViewBindingAdapter.setText(this.tvItem4, viewModelResultV4String);
            TextViewBindingAdapter.setText(this.tvItem5, viewModelResultV5String);
            TextViewBindingAdapter.setText(this.tvItem6, viewModelResultV6String);
            TextViewBindingAdapter.setText(this.tvItem7, viewModelResultV7String);
            TextViewBindingAdapter.setText(this.tvItem8, viewModelResultV8String);
            TextViewBindingAdapter.setText(this.tvItem9, viewModelResultV9String);
        }
        // Runs whatever the dirty bits are, so the included toolbar applies its own pending
        // changes, including the options just set, in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

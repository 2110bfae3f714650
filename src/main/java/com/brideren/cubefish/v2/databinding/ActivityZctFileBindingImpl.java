/*
 * Implements the activity_zct_file binding, carrying a ZCTFileViewModel's toolbar options into the
 * included toolbar. The tagged view tree is mapped once into a seven-slot array, and the private
 * constructor reads its view handles from that array by index. After that, setViewModel and
 * toolbar change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the lock. It pushes options to the toolbar when the viewModel
 * bit or the all bit is set, and it always lets the toolbar run its own pending bindings.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brideren.cubefish.v2.R;

public class ActivityZctFileBindingImpl extends ActivityZctFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: root 0, the included toolbar 1, and the five id'd views 2 to 6 listed below.
    // These indices must match the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The root in slot 0 includes toolbar_common, whose binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_common"},
        new int[] {1},
        new int[] {R.layout.toolbar_common});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clHeadLayout, 2);
    sViewsWithIds.put(R.id.ivFolderIcon, 3);
    sViewsWithIds.put(R.id.tvSuperName, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.recycler, 6);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public ActivityZctFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the slot array consumed by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityZctFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields. Its only slot, 0, is the toolbar, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.support.constraint.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[6]
        , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[5]
        , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Starts with the all bit set, so the first executeBindings writes every bound value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone forces a full pass because both masks in
        // executeBindings include it.
        mDirtyFlags = 0x4L;
    }
    // The toolbar keeps separate dirty state, so it is invalidated as well.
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
    // Pending work in the toolbar also counts as pending for this binding.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted. Any other id returns false and leaves the binding unchanged.
    if (4 == variableId) {
      setViewModel((com.brideren.cubefish.v2.ui.home.zct.ZCTFileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.zct.ZCTFileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The model is stored before bit 0x2 is set, so the next executeBindings reads the new
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1 and reports the change as handled. No mask in executeBindings
   * tests 0x1, so the bit mainly keeps hasPendingBindings true until the next pass.
   */
  private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock. A change made while binding sets fresh bits and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brideren.cubefish.v2.ui.home.zct.ZCTFileViewModel viewModel = mViewModel;
    com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;

    // 0x6 is the viewModel bit 0x2 plus the all bit 0x4. For example, after setViewModel the flags
    // are 0x2, and 0x2 & 0x6 = 0x2, so the options are re-read. A null model pushes null options.
    if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarOptions
                        viewModelToolbarOptions = viewModel.getToolbarOptions();
                    }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.toolbar.setOptions(viewModelToolbarOptions);
    }
    // Runs the toolbar's own bindings on every pass, whichever bits were set.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Implements the activity_zzj_become_expert binding, keeping three EditTexts and the view model's
 * three ObservableField<String> inputs in sync in both directions. It also pushes toolbar options
 * into the included toolbar. From model to view: setViewModel and field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits under the lock, re-reads
 * only the inputs whose bits are set, re-registers observers on them and writes their text. From
 * view to model: the text watchers installed on the full first pass call the inverse listeners,
 * which copy the edited text back into the matching field.
 */
package com.brideren.cubefish.v2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;

public class ActivityZzjBecomeExpertBindingImpl extends ActivityZzjBecomeExpertBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ten slots: root 0, labels 1, 2 and 4, inputs 3, 5 and 6, toolbar 7, cover 8 and image list
    // 9. The casts in the private constructor depend on these indices.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The root includes toolbar_common, whose binding goes into slot 7.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_common"},
        new int[] {7},
        new int[] {R.layout.toolbar_common});
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the cover and the image list are looked up by id. The other views are reached through
    // their binding tags.
    sViewsWithIds.put(R.id.sdvCover, 8);
    sViewsWithIds.put(R.id.rvImages, 9);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  /**
   * These label TextViews receive only constant text, set on a full pass.
   */
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;

  public ActivityZzjBecomeExpertBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityZzjBecomeExpertBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed local slots: 0 introduce, 1 name, 2 toolbar, 3 phone. These numbers must match
    // onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.support.v7.widget.RecyclerView) bindings[9]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
        , (com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) bindings[7]
        );
    this.etIntroduce.setTag(null);
    this.etName.setTag(null);
    this.etPhone.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // The first pass gets the all bit, so hints, watchers and labels are set once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the all bit, and every mask in executeBindings includes it. This single bit
        // therefore forces a full pass.
        mDirtyFlags = 0x20L;
    }
    // The toolbar holds its own dirty state, so it is invalidated too.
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
    // Pending work in the child toolbar counts as pending here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 maps to setViewModel. Other ids return false.
    if (4 == variableId) {
      setViewModel((com.brideren.cubefish.v2.ui.home.zzj.ZZJBecomeExpertViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brideren.cubefish.v2.ui.home.zzj.ZZJBecomeExpertViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every input mask (0x31, 0x32, 0x38) and the toolbar mask 0x30 include 0x10, so a new model
      // refreshes every bound value.
      mDirtyFlags |= 0x10L;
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
    // A field's slot number decides which dirty bit its change sets. The slot is the one given to
    // updateRegistration or, for the toolbar, to the constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInputIntroduce((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelInputName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeToolbar((com.brideren.cubefish.v2.databinding.ToolbarCommonBinding) object, fieldId);
      case 3 :
        return onChangeViewModelInputPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets bit 0x1 and is reported as handled. Other ids are ignored.
   */
  private boolean onChangeViewModelInputIntroduce(android.databinding.ObservableField<java.lang.String> ViewModelInputIntroduce, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the introduce handler, setting bit 0x2.
   */
  private boolean onChangeViewModelInputName(android.databinding.ObservableField<java.lang.String> ViewModelInputName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x4, which no mask in executeBindings tests. The bit only keeps hasPendingBindings true
   * until the next pass.
   */
  private boolean onChangeToolbar(com.brideren.cubefish.v2.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the introduce handler, setting bit 0x8.
   */
  private boolean onChangeViewModelInputPhone(android.databinding.ObservableField<java.lang.String> ViewModelInputPhone, int fieldId) {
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
    synchronized(this) {
      // Flags are taken and reset under the lock, so changes arriving mid-pass schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brideren.cubefish.v2.ui.home.zzj.ZZJBecomeExpertViewModel viewModel = mViewModel;
    String viewModelInputIntroduceGet = null;
    String viewModelInputNameGet = null;
    com.brideren.cubefish.v2.config.ToolbarOptions viewModelToolbarOptions = null;
    android.databinding.ObservableField<java.lang.String> viewModelInputPhone = null;
    String viewModelInputPhoneGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelInputName = null;
    android.databinding.ObservableField<java.lang.String> viewModelInputIntroduce = null;

    // 0x3b is 0x1 | 0x2 | 0x8 | 0x10 | 0x20, so any input, a new model or the all bit enters this
    // block. The toolbar bit 0x4 on its own skips it.
    if ((dirtyFlags & 0x3bL) != 0) {


        // 0x31 covers introduce, viewModel and all. For example, after inputIntroduce changes, the
        // flags are 0x1, and 0x1 & 0x31 is nonzero while 0x1 & 0x32 and 0x1 & 0x38 are zero. Only
        // this input is re-read.
        if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputIntroduce
                        viewModelInputIntroduce = viewModel.getInputIntroduce();
                    }
            // Points slot 0's observer at the current field, so later set() calls come back
            // through onFieldChange. A null field drops the previous observer.
            updateRegistration(0, viewModelInputIntroduce);


            if (viewModelInputIntroduce != null) {
                // read viewModel.inputIntroduce.get()
                viewModelInputIntroduceGet = viewModelInputIntroduce.get();
            }
        }
        // 0x32 covers name, viewModel and all.
        if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputName
                        viewModelInputName = viewModel.getInputName();
                    }
            // Slot 1 now observes the current name field, replacing any earlier one.
            updateRegistration(1, viewModelInputName);


            if (viewModelInputName != null) {
                // read viewModel.inputName.get()
                viewModelInputNameGet = viewModelInputName.get();
            }
        }
        // 0x30 is viewModel or all. Toolbar options are re-read only for a new model or a full
        // pass.
        if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarOptions
                        viewModelToolbarOptions = viewModel.getToolbarOptions();
                    }
        }
        // 0x38 covers phone, viewModel and all.
        if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputPhone
                        viewModelInputPhone = viewModel.getInputPhone();
                    }
            // Slot 3 now observes the current phone field.
            updateRegistration(3, viewModelInputPhone);


            if (viewModelInputPhone != null) {
                // read viewModel.inputPhone.get()
                viewModelInputPhoneGet = viewModelInputPhone.get();
            }
        }
    }
    // Hints, text watchers and label text are set only on a full pass. The watchers stay installed
    // afterwards and route edits to the inverse listeners below.
    if ((dirtyFlags & 0x20L) != 0) {

      this.etIntroduce.setHint("请输入个人介绍，上传资质证书照片");
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntroduce, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIntroduceandroidTextAttrChanged);
      this.etName.setHint("请填写真实姓名");
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
      this.etPhone.setHint("请填写手机号码");
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "照片");
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "真实姓名");
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "手机号码");
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // A null model or null field yields null text for the view.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etIntroduce, viewModelInputIntroduceGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelInputNameGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelInputPhoneGet);
    }
    // Same 0x30 test as the read above, so options are pushed only when they were just read.
    if ((dirtyFlags & 0x30L) != 0) {

      this.toolbar.setOptions(viewModelToolbarOptions);
    }
    // The toolbar's own bindings run on every pass, whatever bits were set.
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  private InverseBindingListener etIntroduceandroidTextAttrChanged = new InverseBindingListener() {
    // Called by the text watcher after each edit. It reads the EditText text and stores it into
    // viewModel.inputIntroduce.
    @Override
    public void onChange() {
      // Inverse of viewModel.inputIntroduce.get()
      //         is viewModel.inputIntroduce.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etIntroduce);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.brideren.cubefish.v2.ui.home.zzj.ZZJBecomeExpertViewModel viewModel = mViewModel;
      // viewModel.inputIntroduce != null
      boolean viewModelInputIntroduceJavaLangObjectNull = false;
      // viewModel.inputIntroduce
      android.databinding.ObservableField<java.lang.String> viewModelInputIntroduce = null;



      // Nothing is written while the model or its field is null. An edit made before setViewModel
      // stays only in the view until the next pass overwrites it.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelInputIntroduce = viewModel.getInputIntroduce();

        viewModelInputIntroduceJavaLangObjectNull = (viewModelInputIntroduce) != (null);
        if (viewModelInputIntroduceJavaLangObjectNull) {




          // Setting the field fires onFieldChange for slot 0, sets bit 0x1 and triggers a rebind
          // that writes the same text back. The adapter's setText skips unchanged text, so the
          // round trip ends there.
          viewModelInputIntroduce.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Mirrors the introduce listener for viewModel.inputName, whose set() feeds back through slot 1
   * and bit 0x2.
   */
  private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.inputName.get()
      //         is viewModel.inputName.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
      // localize variables for thread safety
      // viewModel.inputName
      android.databinding.ObservableField<java.lang.String> viewModelInputName = null;
      // viewModel.inputName != null
      boolean viewModelInputNameJavaLangObjectNull = false;
      // viewModel
      com.brideren.cubefish.v2.ui.home.zzj.ZZJBecomeExpertViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      // The model is read once into a local, so a concurrent setViewModel cannot swap it between
      // the null check and the write.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelInputName = viewModel.getInputName();

        viewModelInputNameJavaLangObjectNull = (viewModelInputName) != (null);
        if (viewModelInputNameJavaLangObjectNull) {




          viewModelInputName.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Mirrors the introduce listener for viewModel.inputPhone, whose set() feeds back through slot 3
   * and bit 0x8.
   */
  private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.inputPhone.get()
      //         is viewModel.inputPhone.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
      // localize variables for thread safety
      // viewModel.inputPhone != null
      boolean viewModelInputPhoneJavaLangObjectNull = false;
      // viewModel.inputPhone
      android.databinding.ObservableField<java.lang.String> viewModelInputPhone = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.brideren.cubefish.v2.ui.home.zzj.ZZJBecomeExpertViewModel viewModel = mViewModel;



      // As in the other listeners, both the model and its field must be non-null before the text
      // is written back.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelInputPhone = viewModel.getInputPhone();

        viewModelInputPhoneJavaLangObjectNull = (viewModelInputPhone) != (null);
        if (viewModelInputPhoneJavaLangObjectNull) {




          viewModelInputPhone.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.inputIntroduce
      flag 1 (0x2L): viewModel.inputName
      flag 2 (0x4L): toolbar
      flag 3 (0x8L): viewModel.inputPhone
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}

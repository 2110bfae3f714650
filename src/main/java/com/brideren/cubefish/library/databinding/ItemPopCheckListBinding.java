package com.brideren.cubefish.library.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_pop_check_list, one row of CheckListPopupWindow: the root TextView shows the
 * variable item.
 */
public abstract class ItemPopCheckListBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  protected ItemPopCheckListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);
}

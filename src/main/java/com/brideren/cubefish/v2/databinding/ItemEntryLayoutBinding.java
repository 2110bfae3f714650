/*
 * Gives typed access to the views of the item_entry_layout layout and to the EntryViewInfoEntity
 * item they display. Callers get an instance in one of two ways: the static inflate overloads
 * inflate the layout through DataBindingUtil, and bind wraps a view that is already inflated.
 * Overloads without a component pass DataBindingUtil's default one. The concrete subclass finds
 * the four views and passes them to the constructor, and it implements setItem, which stores the
 * item in mItem for getItem to return.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.common.EntryViewInfoEntity;

public abstract class ItemEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHasUnread;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last item given to setItem; it stays null until then, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected EntryViewInfoEntity mItem;

  /**
   * Takes view references the subclass has already located; localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemEntryLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   ImageView ivHasUnread, ImageView ivIcon, ImageView ivNext, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.ivHasUnread = ivHasUnread;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable EntryViewInfoEntity item);

  @Nullable
  public EntryViewInfoEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEntryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the inflated layout being item_entry_layout, which this overload always
    // requests.
    return (ItemEntryLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_entry_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so layout parameters on the root element are not applied until
    // the view is added to one.
    return (ItemEntryLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_entry_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntryLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of an item_entry_layout inflation for the cast to hold.
    return (ItemEntryLayoutBinding) bind(bindingComponent, view, R.layout.item_entry_layout);
  }
}

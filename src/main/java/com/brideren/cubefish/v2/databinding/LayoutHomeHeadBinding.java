/*
 * Gives typed access to the two views of the layout_home_head layout, a Banner and a RecyclerView,
 * each kept in a final public field. Callers obtain an instance from the static inflate overloads,
 * which inflate layout_home_head through DataBindingUtil, or from bind, which wraps a view that is
 * already inflated. Overloads without a component pass DataBindingUtil's default one. The concrete
 * subclass locates both views and passes them to the constructor in the order banner, then
 * gridRecycler.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brideren.cubefish.v2.R;
import com.youth.banner.Banner;

public abstract class LayoutHomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView gridRecycler;

  protected LayoutHomeHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  Banner banner, RecyclerView gridRecycler) {
    // localFieldCount goes straight to ViewDataBinding; the references are stored only after the
    // superclass is set up.
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.gridRecycler = gridRecycler;
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (LayoutHomeHeadBinding) DataBindingUtil.inflate(inflater, R.layout.layout_home_head, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so layout parameters on the root element are not applied until
    // the view is added to one.
    return (LayoutHomeHeadBinding) DataBindingUtil.inflate(inflater, R.layout.layout_home_head, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutHomeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a layout_home_head inflation for the cast to hold.
    return (LayoutHomeHeadBinding) bind(bindingComponent, view, R.layout.layout_home_head);
  }
}

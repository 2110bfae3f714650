/*
 * Gives typed access to the Banner view of the layout_banner layout. The static inflate overloads
 * inflate that layout through DataBindingUtil, optionally into a parent, and bind wraps a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default one, and
 * each path casts the result to this type. The concrete subclass finds the Banner and hands it to
 * the constructor.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brideren.cubefish.v2.R;
import com.youth.banner.Banner;

public abstract class LayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected LayoutBannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                Banner banner) {
    super(bindingComponent, root, localFieldCount);
    // The reference is final, so it stays fixed for the life of this binding.
    this.banner = banner;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (LayoutBannerBinding) DataBindingUtil.inflate(inflater, R.layout.layout_banner, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so layout parameters on the root element are not applied until
    // the view is added to one.
    return (LayoutBannerBinding) DataBindingUtil.inflate(inflater, R.layout.layout_banner, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a layout_banner inflation for the cast to hold.
    return (LayoutBannerBinding) bind(bindingComponent, view, R.layout.layout_banner);
  }
}

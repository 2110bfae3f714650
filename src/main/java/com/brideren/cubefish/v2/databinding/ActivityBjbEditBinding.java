/*
 * Declares the typed view fields and factory methods for the activity_bjb_edit layout, with a
 * BJBEditViewModel as its bindable variable. Here toolbar is a plain Toolbar widget rather than an
 * included binding, so the constructor only stores references and registers no child binding.
 * Every inflate overload and bind delegates to DataBindingUtil, which creates the concrete
 * subclass.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.bjb.BJBEditViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class ActivityBjbEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArticleService;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIViewPager pager;

  @NonNull
  public final RecyclerView recyclerNav;

  /**
   * A plain support Toolbar view, so setContainedBinding is not called for it and it has no bind
   * pass of its own.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View because only the View API is needed for it.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final ConstraintLayout viewBack;

  @NonNull
  public final ConstraintLayout viewOther;

  @Bindable
  protected BJBEditViewModel mViewModel;

  /**
   * Several parameters share the types ImageView, TextView or ConstraintLayout, so the subclass
   * must pass them in this exact order; a swap would still compile.
   */
  protected ActivityBjbEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArticleService, ImageView ivBack, QMUIViewPager pager,
      RecyclerView recyclerNav, Toolbar toolbar, TextView tvBack, TextView tvOther, TextView tvTitle,
      View vLine1, ConstraintLayout viewBack, ConstraintLayout viewOther) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleService = ivArticleService;
    this.ivBack = ivBack;
    this.pager = pager;
    this.recyclerNav = recyclerNav;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.viewBack = viewBack;
    this.viewOther = viewOther;
  }

  @Nullable
  public BJBEditViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * Abstract; the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable BJBEditViewModel mViewModel);

  @NonNull
  public static ActivityBjbEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot follows LayoutInflater rules: when true, the new tree is added to root.
    return DataBindingUtil.<ActivityBjbEditBinding>inflate(inflater, R.layout.activity_bjb_edit, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityBjbEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned tree is detached.
    return DataBindingUtil.<ActivityBjbEditBinding>inflate(inflater, R.layout.activity_bjb_edit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBjbEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBjbEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of creating one; the layout id picks the
    // binding class.
    return (ActivityBjbEditBinding)bind(bindingComponent, view, R.layout.activity_bjb_edit);
  }
}

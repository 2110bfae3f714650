/*
 * Declares the typed handle for the activity_zzj_quiz layout. The layout is a form with a cover
 * image, name and introduction texts, title and content inputs, an image list, a submit button and
 * the included toolbar binding. The handle holds the ZZJQuizViewModel and leaves setViewModel to a
 * concrete subclass. Its static inflate and bind overloads resolve through DataBindingUtil against
 * R.layout.activity_zzj_quiz, using the default component unless one is passed.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.zzj.ZZJQuizViewModel;

public abstract class ActivityZzjQuizBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final EditText etIssueContent;
  @NonNull
  public final EditText etIssueTitle;
  @NonNull
  public final RecyclerView recyclerImages;
  @NonNull
  public final SimpleDraweeView sdvCover;
  @NonNull
  public final ToolbarCommonBinding toolbar;
  @NonNull
  public final TextView tvIntroduce;
  @NonNull
  public final TextView tvName;
  @Bindable
  protected ZZJQuizViewModel mViewModel;

  protected ActivityZzjQuizBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etIssueContent, EditText etIssueTitle, RecyclerView recyclerImages,
      SimpleDraweeView sdvCover, ToolbarCommonBinding toolbar, TextView tvIntroduce, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etIssueContent = etIssueContent;
    this.etIssueTitle = etIssueTitle;
    this.recyclerImages = recyclerImages;
    this.sdvCover = sdvCover;
    this.toolbar = toolbar;
    // Ties the toolbar binding to this one as its container, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.toolbar);
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
  }

  @Nullable
  public ZZJQuizViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ZZJQuizViewModel viewModel);

  @Nullable
  public static ActivityZzjQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZzjQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to the screen
    // itself.
    return DataBindingUtil.<ActivityZzjQuizBinding>inflate(inflater, R.layout.activity_zzj_quiz, null, false, component);
  }

  @NonNull
  public static ActivityZzjQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZzjQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params; attachToRoot decides whether the inflated view is also added to
    // it.
    return DataBindingUtil.<ActivityZzjQuizBinding>inflate(inflater, R.layout.activity_zzj_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZzjQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZzjQuizBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_zzj_quiz; the layout id selects the binding
    // class to create.
    return (ActivityZzjQuizBinding)bind(component, view, R.layout.activity_zzj_quiz);
  }
}

/*
 * Declares the base binding for the activity_guide layout. It exposes the btnStart and civ views
 * and a bindable GuideViewModel. The static inflate and bind factories all hand
 * R.layout.activity_guide to DataBindingUtil and use the default component when none is given.
 * Subclasses supply setViewModel and the binding logic.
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
import android.widget.Button;

import com.brideren.cubefish.library.widget.CarouselImageView;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.guide.GuideViewModel;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    /**
     * Stored by the concrete subclass's setViewModel; getViewModel returns it as is.
     */
    @Bindable
    protected GuideViewModel mViewModel;
    @NonNull
    public final Button btnStart;

    @NonNull
    public final CarouselImageView civ;

    /**
     * Receives views that the subclass has already located in the inflated layout.
     */
    protected ActivityGuideBinding(DataBindingComponent _bindingComponent, View _root,
                                   int _localFieldCount, Button btnStart, CarouselImageView civ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.civ = civ;
    }

    @Nullable
    public GuideViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable GuideViewModel viewModel);

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding class registered for the layout id, so the
        // cast is to this base type.
        return (ActivityGuideBinding) DataBindingUtil
                .<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGuideBinding) DataBindingUtil
                .<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view,
                                            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ActivityGuideBinding) bind(bindingComponent, view, R.layout.activity_guide);
    }
}

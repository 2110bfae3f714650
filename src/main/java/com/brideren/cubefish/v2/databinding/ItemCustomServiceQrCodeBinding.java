/*
 * Holds the single SimpleDraweeView, sdvQR, of item_custom_service_qr_code; unlike the list
 * bindings it has no view model. The static inflate overloads create the binding from the
 * item_custom_service_qr_code layout id, and the bind overloads wrap a view already inflated from
 * it. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

/**
 * Base for item_custom_service_qr_code: the QR code footer of the customer-service list.
 */
public abstract class ItemCustomServiceQrCodeBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvQR;

    /**
     * The subclass finds and casts sdvQR before calling; _localFieldCount is 0 there.
     */
    protected ItemCustomServiceQrCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView sdvQR
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvQR = sdvQR;
    }

    @NonNull
    public static ItemCustomServiceQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomServiceQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomServiceQrCodeBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.item_custom_service_qr_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomServiceQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomServiceQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so a list adapter or other caller must
        // place the returned root.
        return DataBindingUtil.<ItemCustomServiceQrCodeBinding>inflate(inflater, com.brideren.cubefish.v2.R.layout.item_custom_service_qr_code, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCustomServiceQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomServiceQrCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be an item_custom_service_qr_code root; the layout id picks the binding class,
        // which is then cast.
        return (ItemCustomServiceQrCodeBinding)bind(bindingComponent, view, com.brideren.cubefish.v2.R.layout.item_custom_service_qr_code);
    }
}

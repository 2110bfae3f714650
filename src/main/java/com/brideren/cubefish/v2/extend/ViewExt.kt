/*
 * Data-binding adapters that let layouts set a Fresco image URI, load and start a banner, recolour
 * a QMUI rounded layout's background and set an ImageView drawable; the binding library calls each
 * one when its attribute appears in a layout.
 */
package com.brideren.cubefish.v2.extend

import android.content.res.ColorStateList
import android.databinding.BindingAdapter
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.widget.ImageView

import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.utils.FrescoImageLoader
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoaderInterface

/**
 * 拓展View
 */
@BindingAdapter("actualImageUri") fun setActualImageUri(view: SimpleDraweeView, stringUri: String?) {
    // A null URI leaves the current image as it is rather than clearing it.
    stringUri ?: return
    view.setImageURI(stringUri)
}

/**
 * 拓展Banner
 */
@BindingAdapter("bannerImages") fun setBannerImages(view: Banner, items: List<Any>) {
    // The loader is set before the images, and start() comes last so the banner begins with both
    // in place.
    view.setImageLoader(FrescoImageLoader() as ImageLoaderInterface)
    view.setImages(items)
    view.start()
}

/**
 * 拓展QMUI背景颜色
 */
@BindingAdapter("qmui_backgroundColor") fun setQMUIBackgroundColor(view: QMUIRoundFrameLayout, @ColorInt colorInt: Int) {
    // The layout's background must already be a QMUIRoundButtonDrawable, or this cast throws.
    val drawable = view.background as QMUIRoundButtonDrawable
    drawable.setBgData(ColorStateList.valueOf(colorInt))
    // Reassigns the drawable while keeping the view's padding.
    QMUIViewHelper.setBackgroundKeepingPadding(view, drawable)
}

/**
 * 拓展Image资源
 */
@BindingAdapter("src") fun setImage(view: ImageView, @DrawableRes resourceId: Int) {
    view.setImageResource(resourceId)
}

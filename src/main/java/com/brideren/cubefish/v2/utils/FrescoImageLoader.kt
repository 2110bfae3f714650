/*
 * Loads banner images through Fresco, which needs the SimpleDraweeView views that createImageView
 * supplies.
 */
package com.brideren.cubefish.v2.utils

import android.content.Context
import android.widget.ImageView

import com.facebook.drawee.view.SimpleDraweeView
import com.youth.banner.loader.ImageLoader

class FrescoImageLoader : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        // An Int path is a resource id and a String is a URI; any other type leaves the view
        // unchanged. The casts hold for views made by createImageView.
        if (path is Int) (imageView as SimpleDraweeView).setActualImageResource((path as Int?)!!)
        else if (path is String) (imageView as SimpleDraweeView).setImageURI(path as String?)
    }

    override fun createImageView(context: Context?): ImageView {
        return SimpleDraweeView(context)
    }
}

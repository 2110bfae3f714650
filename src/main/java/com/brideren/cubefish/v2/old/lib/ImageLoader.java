package com.brideren.cubefish.v2.old.lib;

import android.app.Activity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Thumbnails of local images for the image picker.
 */
public class ImageLoader implements com.lzy.imagepicker.loader.ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity).load(new File(path)).resize(width, height).centerInside().into(imageView);
    }

    /**
     * Picasso trims its own memory cache.
     */
    @Override
    public void clearMemoryCache() {
    }
}

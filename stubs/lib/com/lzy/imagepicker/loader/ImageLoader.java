// Stand-in for com.lzy.imagepicker (ImagePicker): the app-supplied image loader. The stand-in picker uses the system gallery, which draws its own thumbnails.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}

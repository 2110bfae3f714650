// Stand-in for com.youth.banner (Banner 1.4.x): the page loader the Banner asks for each page's view and image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

// Not generic here: ViewExt casts to the bare type (`as ImageLoaderInterface`), which Kotlin allows only for a non-generic type.
public interface ImageLoaderInterface {
    void displayImage(Context context, Object path, ImageView imageView);

    ImageView createImageView(Context context);
}

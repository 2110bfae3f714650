// Stand-in for com.youth.banner (Banner 1.4.x): base loader; subclasses draw the image, a plain ImageView is the default page view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

// Stand-in for com.luck.picture.lib (PictureSelector 2.x): media kinds for openGallery.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}

package com.brideren.cubefish.v2.old.lib;

import android.view.View;

/**
 * Clicks on the image grid of a section.
 */
public interface OnYPBMainImageClickListener {
    void delImage(int position);

    void clickImageItem(View view, int position);

    void restUpload(int position);
}

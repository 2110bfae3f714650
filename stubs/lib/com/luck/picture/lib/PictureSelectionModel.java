// Stand-in for com.luck.picture.lib (PictureSelector 2.x): the picker options; forResult opens the system image picker.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    /** Options of the picker last opened; PictureSelector.obtainMultipleResult applies them to its result. */
    static PictureSelectionModel current;

    private PictureSelector selector;
    int selectionMode = PictureConfig.MULTIPLE;
    int maxSelectNum = 9;
    boolean crop;
    boolean compress;
    boolean gif = true;
    int aspectRatioX;
    int aspectRatioY;
    int minimumCompressSizeKb = 100;
    List<LocalMedia> selected = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** The images already chosen; the result lists them first, followed by the newly picked ones. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        this.selected = new ArrayList<>(selected);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Images up to this size (KB) are not compressed; their own file serves as the compressed one. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSizeKb = kb;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    // The system picker has its own look, camera entry, preview and crop gestures, so these options have nothing to set.
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    /** The result is made when the caller reads it, in obtainMultipleResult, so sync or async is the same here. */
    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public void forResult(int requestCode) {
        current = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE);
        selector.startActivityForResult(intent, requestCode);
        selector = null; // the options stay for the result; the screen that opened the picker is not kept
    }
}

// Stand-in for com.luck.picture.lib (PictureSelector 2.x): one picked image with its local file path and, when made, its cropped and compressed copies.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private String cutPath;
    private String compressPath;
    private boolean cut;
    private boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
        this.cut = true;
    }

    public boolean isCut() {
        return cut;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = true;
    }

    public boolean isCompressed() {
        return compressed;
    }
}

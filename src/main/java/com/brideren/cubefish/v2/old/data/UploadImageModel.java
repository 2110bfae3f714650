package com.brideren.cubefish.v2.old.data;

/**
 * One tile of a section's image grid. uploadStatus 100 is the "add" tile; otherwise it is the
 * file's status (see BJBStatusModel FileListBean).
 */
public class UploadImageModel {
    private String url;
    private String locUrl;
    private int uploadStatus;
    private int progress;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocUrl() {
        return locUrl;
    }

    public void setLocUrl(String locUrl) {
        this.locUrl = locUrl;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

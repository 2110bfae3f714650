package com.brideren.cubefish.v2.old.lib;

/**
 * Callbacks of COSClientConfigHelper.uploadFile.
 */
public interface OnUploadImageListener {
    /**
     * @param path    the local path that was given to uploadFile
     * @param fileUrl the address of the uploaded file
     */
    void onSuccess(String path, String fileUrl);

    /**
     * Bytes sent so far of max; called on the upload thread.
     */
    void onProgress(long progress, long max);

    void onError();

    void onRequestId(int id);
}

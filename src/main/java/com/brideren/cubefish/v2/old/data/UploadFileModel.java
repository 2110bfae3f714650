package com.brideren.cubefish.v2.old.data;

import com.brideren.cubefish.v2.old.lib.BJBStatusModel;

/**
 * A file waiting for upload: its section index, its index in the section, and the file.
 */
public class UploadFileModel {
    private int index;
    private int postion;
    private BJBStatusModel.SectionlistBean.FileListBean fileListBean;

    public UploadFileModel(int index, int postion, BJBStatusModel.SectionlistBean.FileListBean fileListBean) {
        this.index = index;
        this.postion = postion;
        this.fileListBean = fileListBean;
    }

    public int getIndex() {
        return index;
    }

    public int getPostion() {
        return postion;
    }

    public BJBStatusModel.SectionlistBean.FileListBean getFileListBean() {
        return fileListBean;
    }
}

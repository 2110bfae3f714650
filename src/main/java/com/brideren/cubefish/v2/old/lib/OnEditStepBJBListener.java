package com.brideren.cubefish.v2.old.lib;

/**
 * Row actions of EditStepBJBAdapter, handled by the stage page.
 */
public interface OnEditStepBJBListener {
    /**
     * Pick images for the section at position.
     */
    void onLaunch(int position, BJBStatusModel.SectionlistBean bean);

    void delImage(int itemIndex, int fileIndex);

    void upLoad(int position, int postion, BJBStatusModel.SectionlistBean.FileListBean bean);

    void reUpload();
}

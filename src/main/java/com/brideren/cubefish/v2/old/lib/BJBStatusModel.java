package com.brideren.cubefish.v2.old.lib;

import java.util.List;

/**
 * One stage of an old BJB project, as BJBStatusCodec builds it from GET /baojianStage.
 */
public class BJBStatusModel {
    private BaojianBean baojian;
    private List<SectionlistBean> sectionlist;

    public BaojianBean getBaojian() {
        return baojian;
    }

    public void setBaojian(BaojianBean baojian) {
        this.baojian = baojian;
    }

    public List<SectionlistBean> getSectionlist() {
        return sectionlist;
    }

    public void setSectionlist(List<SectionlistBean> sectionlist) {
        this.sectionlist = sectionlist;
    }

    public static class BaojianBean {
        private int id;

        public int getId() {
            return id;
        }
    }

    public static class SectionlistBean {
        private List<FileListBean> fileList;

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * src is the uploaded file's address (null until uploaded); loc_src, status and progress
         * are kept on the phone: status 1 = picked or saved, 0 = uploading (progress in percent)
         * or, with a src, as the server sent it, 2 = upload failed.
         */
        public static class FileListBean {
            private String src;
            private String loc_src;
            private int status;
            private int progress;

            public String getSrc() {
                return src;
            }

            public String getLoc_src() {
                return loc_src;
            }

            public void setLoc_src(String loc_src) {
                this.loc_src = loc_src;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }
        }
    }
}

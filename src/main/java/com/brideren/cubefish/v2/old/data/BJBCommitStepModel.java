/*
 * Carries one section out to the server: the section's fields and its file list are filled through
 * setters only, with no getters on the section, and the whole object is then serialized, each
 * FileListBean nested under fileList.
 */
package com.brideren.cubefish.v2.old.data;

import java.util.List;

/**
 * One section of a stage as POST /baojianStage takes it (sectionArray, by Gson: the field names
 * are the JSON keys).
 */
public class BJBCommitStepModel {
    private String desc;
    /**
     * A String, so the order goes out as a JSON string rather than a number.
     */
    private String display_order;
    private String name;
    private String src;
    private String section_id;
    private List<FileListBean> fileList;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplay_order(String display_order) {
        this.display_order = display_order;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * One file of the section; src is the only field with a getter.
     */
    public static class FileListBean {
        private String src;
        private String type;
        private String file_type;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }
    }
}

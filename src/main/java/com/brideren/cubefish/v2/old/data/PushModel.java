package com.brideren.cubefish.v2.old.data;

import java.io.Serializable;

/**
 * The old project handed to the BJB edit screen in the "data" extra.
 */
public class PushModel implements Serializable {
    private String type;
    private int id;
    private int status;
    private String area_id;

    public PushModel(String type, int id, int status, String area_id) {
        this.type = type;
        this.id = id;
        this.status = status;
        this.area_id = area_id;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getArea_id() {
        return area_id;
    }
}

package com.brideren.cubefish.v2.old.lib;

import com.google.gson.JsonElement;

/**
 * Reply of the old app.server API: {"code":0,"msg":"...","success":true,"data":...}. Code 0 is
 * success.
 */
public class BaseBean {
    private int code;
    private String msg;
    private boolean success;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * A JSON null comes back as null, so the codecs' null checks apply to it.
     */
    public JsonElement getData() {
        return data == null || data.isJsonNull() ? null : data;
    }
}

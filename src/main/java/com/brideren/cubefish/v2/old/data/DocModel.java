package com.brideren.cubefish.v2.old.data;

/**
 * A reference file of a BJB step, from GET /docs (data.docs[]): {"name":"...","src":"..."}.
 */
public class DocModel {
    private String name;
    private String src;

    public String getName() {
        return name;
    }

    public String getSrc() {
        return src;
    }
}

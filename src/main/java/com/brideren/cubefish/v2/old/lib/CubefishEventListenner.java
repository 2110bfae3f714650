package com.brideren.cubefish.v2.old.lib;

public interface CubefishEventListenner {
    /**
     * @return true when the back press was handled
     */
    boolean onBackPressed();
}

/*
 * Forwards a back press to the one CubefishEventListenner set last. With no listener, or after
 * setting null, onBackPressed returns false.
 */
package com.brideren.cubefish.v2.old.lib;

public class ViewBackPressedHelper {

    private CubefishEventListenner mKyeEventListenner;

    public void setBackPressedView(CubefishEventListenner mKyeEventListenner) {
        this.mKyeEventListenner = mKyeEventListenner;
    }

    public boolean onBackPressed() {
        if (mKyeEventListenner != null){
            return  this.mKyeEventListenner.onBackPressed();
        }
        return false;
    }
}

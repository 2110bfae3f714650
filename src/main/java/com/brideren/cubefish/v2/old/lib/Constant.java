package com.brideren.cubefish.v2.old.lib;

import com.brideren.cubefish.v2.old.bjb.BJBNewEditActivity;

import java.util.HashMap;
import java.util.List;

public class Constant {

    /**
     * Put in front of a relative file address; the same image host as the old Q&A screens.
     */
    public static String PIC_URL = "http://cfile.example/";

    /**
     * District name for an index 0..9; see BJBNewEditActivity.getBJBistri.
     */
    public static String getBJBistri(int i) {
        return BJBNewEditActivity.getBJBistri(i);
    }

    /**
     * One map of sub-steps per stage for a district name; see
     * BJBNewEditActivity.getBJBStepListData.
     */
    public static List<HashMap<String, String>> getBJBStepListData(String strDistri) {
        return BJBNewEditActivity.getBJBStepListData(strDistri);
    }
}

package com.brideren.cubefish.library;

/**
 * Ids of the library's binding variables. They take the app's numbering (com.brideren.cubefish.v2.BR),
 * as in a merged build.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}

package com.brideren.cubefish.v2;

/**
 * Ids of the binding variables (setVariable, notifyPropertyChanged). 0 stands for "every
 * property", the id an ObservableField reports on set.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int options = 2;

  public static final int toolbarOptions = 3;

  public static final int viewModel = 4;
}

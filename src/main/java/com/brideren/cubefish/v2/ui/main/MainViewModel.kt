/*
 * Holds no state; onCreate binds it to the layout.
 */
package com.brideren.cubefish.v2.ui.main

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

class MainViewModel(application: Application):AndroidViewModel(application) {


}

/*
 * Declares an AndroidViewModel holding no fields or methods of its own.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

class BJBEditFragmentViewModel (application: Application) : AndroidViewModel(application) {




}

/*
 * Holds no state; NewsPageFragment obtains it and binds it to its layout.
 */
package com.brideren.cubefish.v2.ui.main.fragment

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

class NewsPageViewModel(application : Application) : AndroidViewModel(application) {
}

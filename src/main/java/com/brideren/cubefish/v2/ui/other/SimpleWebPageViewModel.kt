/*
 * Holds the toolbar options bound by SimpleWebPageActivity's layout, whose title text the activity
 * sets.
 */
package com.brideren.cubefish.v2.ui.other

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.config.ToolbarOptions

class SimpleWebPageViewModel(application: Application) : AndroidViewModel(application) {
    val toolbarOptions: ToolbarOptions = ToolbarOptions()
}

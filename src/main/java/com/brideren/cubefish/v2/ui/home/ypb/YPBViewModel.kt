/*
 * Holds only the toolbar options for this screen, with the title set once when the view model is
 * created.
 */
package com.brideren.cubefish.v2.ui.home.ypb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.config.ToolbarOptions

class YPBViewModel(application: Application) : AndroidViewModel(application) {

    val toolbarOptions: ToolbarOptions = ToolbarOptions()

    init {
        toolbarOptions.titleText.set("研判宝")
    }
}

/*
 * Holds the toolbar options for a screen, with the title text set once when the view model is
 * created.
 */
package com.brideren.cubefish.v2.ui.home.trz

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.config.ToolbarOptions

class TRZViewModel(application: Application) : AndroidViewModel(application) {

    val toolbarOptions: ToolbarOptions = ToolbarOptions().apply {
        titleText.set("投融资")
    }
}

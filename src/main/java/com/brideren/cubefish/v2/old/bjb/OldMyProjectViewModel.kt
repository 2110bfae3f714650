/*
 * Holds the toolbar options bound into the activity layout, with the title text set once when the
 * view model is created.
 */
package com.brideren.cubefish.v2.old.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.config.ToolbarOptions

class OldMyProjectViewModel(application: Application) : AndroidViewModel(application) {
    val toolbarOptions: ToolbarOptions = let {
        ToolbarOptions().apply {
            titleText.set("历史项目")
        }
    }
}

/*
 * Holds the toolbar options that the bid list layout binds to, and sets the title text once when
 * created.
 */
package com.brideren.cubefish.v2.ui.home.blzc

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.config.ToolbarOptions

class BidListViewModel(application: Application) : AndroidViewModel(application) {
    val toolbarOptions:ToolbarOptions = ToolbarOptions()
    init {
        toolbarOptions.titleText.set("出价列表")
    }
}

/*
 * Screen state for the result view: a toolbar titled on creation, and a result that must be
 * assigned before it is read.
 */
package com.brideren.cubefish.v2.ui.home.ssq

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.config.ToolbarOptions

class SSQResultViewModel(application: Application) : AndroidViewModel(application) {
    val toolbarOptions: ToolbarOptions

    lateinit var result: SSQResult

    init {
        toolbarOptions = ToolbarOptions()
        toolbarOptions.titleText.set("速算器")
    }
}

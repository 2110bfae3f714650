/*
 * Holds the toolbar options for the my questions and answers list screen, with the title fixed to
 * "我的问答" when the view model is constructed.
 */
package com.brideren.cubefish.v2.old.question

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.config.ToolbarOptions

class OldMyQAViewModel(application: Application) : AndroidViewModel(application){
    val toolbarOptions: ToolbarOptions
    init {
        val options = ToolbarOptions()
        options.titleText.set("我的问答")
        toolbarOptions = options
    }
}

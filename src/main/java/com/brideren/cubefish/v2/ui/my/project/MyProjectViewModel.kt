/*
 * Builds the toolbar settings for the my-projects screen once, when the ViewModel is created.
 */
package com.brideren.cubefish.v2.ui.my.project

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.config.ToolbarOptions

class MyProjectViewModel(application: Application):AndroidViewModel(application) {
    val toolbarOptions:ToolbarOptions = ToolbarOptions().apply {
        titleText.set("我的项目")
        // The end view shows only if userToken and userId are both non-null and non-empty; a null
        // currUser throws.
        isShowEndView.set(AppCache.currUser!!.userToken != null && AppCache.currUser!!.userToken!!.isNotEmpty() && AppCache.currUser!!.userId != null && AppCache.currUser!!.userId!!.isNotEmpty())
    }
}

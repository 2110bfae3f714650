/*
 * Supplies the toolbar title and end-view visibility that MyQAActivity binds to its layout.
 */
package com.brideren.cubefish.v2.ui.my.qa

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.config.ToolbarOptions

/**
 * 我的问答:<[MyQAActivity]/>
 */
class MyQAViewModel(application: Application) : AndroidViewModel(application) {
    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("我的问答")
        // The end view shows only when the cached user has a non-empty token and id. This is
        // checked once at construction, and the !! throws if no user is cached.
        isShowEndView.set(
            AppCache.currUser!!.userToken != null
                    && AppCache.currUser!!.userToken.isNotEmpty()
                    && AppCache.currUser!!.userId != null
                    && AppCache.currUser!!.userId.isNotEmpty()
        )
    }
}

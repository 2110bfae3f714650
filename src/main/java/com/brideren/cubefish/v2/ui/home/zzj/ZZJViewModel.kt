/*
 * Configures the expert-finding toolbar: search hidden, end view shown only for users whose
 * userStatus is 0.
 */
package com.brideren.cubefish.v2.ui.home.zzj

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.config.ToolbarOptions

class ZZJViewModel(application: Application) : AndroidViewModel(application) {

    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("找专家")
        isShowSearch.set(false)
        // Needs a logged-in user at construction, or !! throws.
        isShowEndView.set(AppCache.currUser!!.userStatus == 0 )
    }
}

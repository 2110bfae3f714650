package com.brideren.cubefish.v2.config

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

/**
 * What the shared toolbar (toolbar_common, bound as `options`) shows: the title, and which of
 * the back button, its "返回" text, the search and the end views are visible. isAddPadding asks
 * for room for the translucent status bar on screens drawn under it.
 */
class ToolbarOptions {

    val titleText = ObservableField<String>("")

    val isShowBack = ObservableBoolean(true)

    val isShowBackText = ObservableBoolean(false)

    val isShowSearch = ObservableBoolean(false)

    val isShowEndView = ObservableBoolean(false)

    val isAddPadding = ObservableBoolean(false)
}

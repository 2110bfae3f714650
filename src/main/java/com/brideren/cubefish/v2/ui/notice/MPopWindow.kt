package com.brideren.cubefish.v2.ui.notice

import android.view.View
import com.brideren.cubefish.library.widget.MPopupWindow

/**
 * The notice screen's filter popup is the library's MPopupWindow.
 */
typealias MPopWindow = MPopupWindow

/**
 * Opens the popup below the filter bar, over the rest of the screen.
 */
fun MPopWindow.showAsDropDown2(anchor: View) = showAsDropDown(anchor)

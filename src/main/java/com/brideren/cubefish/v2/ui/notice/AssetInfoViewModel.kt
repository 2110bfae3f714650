/*
 * Holds only toolbar options for the collective asset screen, with the title set at construction.
 */
package com.brideren.cubefish.v2.ui.notice

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.config.ToolbarOptions

/**
 * 集体资产 vm
 */
class AssetInfoViewModel(application: Application) : AndroidViewModel(application) {
    val toolbarOptions = ToolbarOptions().apply {  this.titleText.set("集体资产交易") }

}

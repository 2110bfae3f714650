package com.brideren.cubefish.v2.ui.notice

import com.brideren.cubefish.v2.ui.home.blzc.SingleSelectionAdapter

/**
 * The notice filter popup's list: the filter's values, the current one marked.
 */
typealias PopAdapter = SingleSelectionAdapter

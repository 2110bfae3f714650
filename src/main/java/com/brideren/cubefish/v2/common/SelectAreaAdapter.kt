package com.brideren.cubefish.v2.common

import com.brideren.cubefish.v2.ui.home.blzc.SingleSelectionAdapter

/**
 * The region list of the submit screens' area popup: a single-selection list of region names.
 */
class SelectAreaAdapter(data: List<String>) : SingleSelectionAdapter(data) {

    fun setSelected(position: Int) = setSelectedItem(position)
}

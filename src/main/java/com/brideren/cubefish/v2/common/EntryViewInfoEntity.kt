package com.brideren.cubefish.v2.common

/**
 * One entry of the "My" page list (item_entry_layout): icon, title, an optional summary on the
 * right (shown when isShowSummary) and an unread spot.
 */
data class EntryViewInfoEntity(
        val icon: Int,
        val title: String,
        val isShowSummary: Boolean = false,
        val titleSummary: String = "",
        val isShowSpot: Boolean = false
)

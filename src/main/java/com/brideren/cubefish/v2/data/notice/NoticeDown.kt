/*
 * Pairs an integer Index with a name in one immutable value.
 */
package com.brideren.cubefish.v2.data.notice

data class NoticeDown(val Index: Int, val name: String)

/*
 * Holds the parameters for one notice query: three required values set in the constructor, and
 * optional filters that stay null unless a caller assigns them.
 */
package com.brideren.cubefish.v2.data.notice

class NoticeJsonData(val token: String,
                     val cityId: String,
                     val pubType: String) {
    var pubTime: String? = null
    var areaId: String? = null
    var townId: String? = null
    var pubCurrStatus: String? = null
    var restruWay: String? = null
    var volnumeRate: String? = null
    var transferRate: String? = null
    var pubRate: String? = null
    var landType: String? = null
}

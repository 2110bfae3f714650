/*
 * Holds one BJB project submission for submitBjbProject: the token, location and usage fields as
 * strings, and the image files to attach.
 */
package com.brideren.cubefish.v2.data.bjb

import java.io.File

data class BJBSubmitRequestBody(
    var token: String,

    var areaId: String,

    var street: String,

    var unitName: String,

    var address: String,

    var body: String,

    var unitArea: String,

    var useArea: String,

    var updateMode: String,

    var usage: String,

    var toOrientation: String,

    var transferRate: String,


    var projectContent: String,

    var imageList: List<File>
)

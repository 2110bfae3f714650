/*
 * Holds one stage submission: token, flag, construction and stage IDs, per-title lists and image
 * files.
 */
package com.brideren.cubefish.v2.data.bjb

import java.io.File

data class BJBSubmitStageRequestBody(
    var token: String,

    var flag: Int,

    var constructionId: Int,

    var stageId: Int,

    var titleIdList: List<Int>,

    var numList: List<Int>,

    var imageList: ArrayList<File>
)

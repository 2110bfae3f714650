/*
 * Holds the inputs for one question submission as mutable fields, passed whole to submitQuestion,
 * including image files to upload.
 */
package com.brideren.cubefish.v2.data.zzj

import java.io.File
import java.util.ArrayList

data class SubmitQuestionRequestBody(
        var token: String,
        var scoreNumber: String,
        var expertName: String,
        var expertId: String,
        var questionTitle: String,
        var questionInfo: String,
        var imageFileList: ArrayList<File>
)

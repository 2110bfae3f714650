/*
 * Bundles a token, area and project text fields with a list of image files into one mutable data
 * holder.
 */
package com.brideren.cubefish.v2.data.ypb

import java.io.File

/**
 * Equality and copy cover all six properties, including the image list.
 */
data class SubmitYPBRequestBody(var token: String,
                                var areaId: String,
                                var twonName: String,
                                var projectName: String,
                                var projectDescribe: String,
                                var imageList: ArrayList<File>)

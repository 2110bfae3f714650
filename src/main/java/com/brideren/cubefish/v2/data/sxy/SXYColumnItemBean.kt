/*
 * Holds one column entry parsed by Gson, mapping the all-lowercase "commercialtypename" key to
 * commercialTypeName.
 */
package com.brideren.cubefish.v2.data.sxy

import com.google.gson.annotations.SerializedName

data class SXYColumnItemBean(
        @SerializedName("commercialTypeId") var commercialTypeId: Int,
        @SerializedName("commercialtypename") var commercialTypeName: String)

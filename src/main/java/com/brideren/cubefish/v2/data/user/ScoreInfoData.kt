/*
 * Holds a points total and its history records as parsed by Gson, with SerializedName mapping the
 * JSON keys spelled "intergal" onto the integral-named properties.
 */
package com.brideren.cubefish.v2.data.user

import com.google.gson.annotations.SerializedName

data class ScoreInfoData(

    @SerializedName("historys")
    var historyList: List<HistoryBean>,

    @SerializedName("intergal")
    var integral: Int

) {

    data class HistoryBean(

        @SerializedName("intergal_type")
        var integralType: String,

        @SerializedName("create_date")
        var createDate: String,

        @SerializedName("intergal_number")
        var integralNumber: Int,

        @SerializedName("intergal_reason")
        var integralReason: String
    )
}

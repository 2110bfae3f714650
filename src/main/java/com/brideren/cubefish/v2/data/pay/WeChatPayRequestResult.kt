/*
 * Holds the signed payment parameters returned for a WeChat Pay request, with Gson mapping each
 * server key onto a property through its annotation.
 */
package com.brideren.cubefish.v2.data.pay

import com.google.gson.annotations.SerializedName

data class WeChatPayRequestResult(
        @SerializedName("sign")
        var sign: String,
        @SerializedName("timestamp")
        var timestamp: Int,
        @SerializedName("noncestr")
        var nonceStr: String,
        @SerializedName("partnerid")
        var partnerId: String,
        @SerializedName("package")
        var packageValue: String,
        @SerializedName("appid")
        var appId: String
)

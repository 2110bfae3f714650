/*
 * Gson model for one page of an unasset listing: the counters plus that page's Unassets items,
 * each bound to its JSON key through @SerializedName.
 */
package com.brideren.cubefish.v2.data.blzc

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection without running the constructor, so a key absent from
 * the JSON leaves a property such as unassetsList null despite its non-null Kotlin type.
 */
data class BLZCListData(
        @SerializedName("totalResult") val totalResult : Int,
        @SerializedName("unassetsList") val unassetsList : List<Unassets>,
        @SerializedName("totalPage") val totalPage : Int,
        @SerializedName("currentPage") val currentPage : Int
) {

    /**
     * One entry of unassetsList. Gson reads current_price as an Int, so a fractional value like
     * 12.5 in the JSON makes parsing fail.
     */
    data class Unassets(
            @SerializedName("points_status") val pointsStatus : Int,
            @SerializedName("city_name") val cityName : String,
            @SerializedName("assets_title") val assetsTitle : String,
            @SerializedName("assets_id") val assetsId : Int,
            @SerializedName("auction_process_status") val auctionProcessStatus : Int,
            @SerializedName("bid_number") val bidNumber : String,
            @SerializedName("auction_status") val auctionStatus : Int,
            @SerializedName("countdowntime") val countDownTime : String,
            @SerializedName("current_price") val currentPrice : Int,
            @SerializedName("assets_banner") val assetsBanner : String
    )

}

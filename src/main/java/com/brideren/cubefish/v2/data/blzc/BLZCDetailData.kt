/*
 * Gson maps the detail response onto these classes, with each SerializedName tying a JSON key to a
 * property: a list of offer records and one asset. Offerrecord can also travel between Android
 * components through a Parcel. Its writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. Unasset and the outer class are not
 * Parcelable.
 */
package com.brideren.cubefish.v2.data.blzc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 不良资产详情响应
 */
data class BLZCDetailData (
        @SerializedName("offerrecord") val offerrecord : List<Offerrecord>,
        @SerializedName("unasset") val unasset : Unasset
) {

    /**
     * One offer entry. Its status and both ids are held as Int, while date, money and user are
     * held as String.
     */
    data class Offerrecord (

            @SerializedName("date") val date : String,
            @SerializedName("money") val money : String,
            @SerializedName("record_status") val recordStatus : Int,
            @SerializedName("recorduser") val recordUser : String,
            @SerializedName("assets_id") val assetsId : Int,
            @SerializedName("offerrecord_id") val offerRecordId : Int
    ) : Parcelable {

        /**
         * Reads in exactly the order writeToParcel writes: string, string, int, string, int, int.
         * Adding or reordering a field means changing both places together, or values land in the
         * wrong properties.
         */
        constructor(source: Parcel) : this(
                date = source.readString(),
                money = source.readString(),
                recordStatus = source.readInt(),
                recordUser = source.readString(),
                assetsId = source.readInt(),
                offerRecordId = source.readInt()
        )

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The flags are ignored. Each property goes through its own typed write, so the stream
         * holds three strings and three ints, interleaved.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(date)
                writeString(money)
                writeInt(recordStatus)
                writeString(recordUser)
                writeInt(assetsId)
                writeInt(offerRecordId)
            }
        }

        /**
         * Android finds this static CREATOR field by name when it unparcels the class.
         */
        companion object {
            /**
             * JvmField exposes CREATOR as a real static field instead of a companion getter, which
             * the lookup by name requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Offerrecord> = object : Parcelable.Creator<Offerrecord> {
                override fun createFromParcel(source: Parcel): Offerrecord = Offerrecord(source)
                // Returns an array of the requested size filled with nulls.
                override fun newArray(size: Int): Array<Offerrecord?> = arrayOfNulls(size)
            }
        }
    }


    /**
     * This asset is mapped only by Gson and has no Parcel support. Its status fields are Int,
     * while prices, dates and area and city ids are String.
     */
    data class Unasset (

            @SerializedName("alternation_bulletin") val alternationBulletin : String,
            @SerializedName("notice_sale") val noticeSale : String,
            @SerializedName("price_increase") val priceIncrease : String,
            @SerializedName("purchaseris") val purchaseris : String,
            @SerializedName("area_id") val areaId : String,
            @SerializedName("points_status") val pointsStatus : Int,
            @SerializedName("auction_process_status") val auctionProcessStatus : Int,
            @SerializedName("countdowntime") val countDownTime : String,
            @SerializedName("is_purchaseris") val isPurchaseris : Int,
            @SerializedName("assets_id") val assetsId : Int,
            @SerializedName("create_date") val createDate : String,
            @SerializedName("bidding_code") val biddingCode : String,
            @SerializedName("info") val info : String,
            @SerializedName("bid_number") val bidNumber : String,
            @SerializedName("disposal_unit") val disposalUnit : String,
            @SerializedName("link_man") val linkMan : String,
            @SerializedName("auction_status") val auctionStatus : Int,
            @SerializedName("link_phone") val linkPhone : String,
            @SerializedName("bond") val bond : String,
            @SerializedName("onlookers") val onlookers : String,
            @SerializedName("asset_status") val assetStatus : Int,
            @SerializedName("assets_banner") val assetsBanner : String,
            @SerializedName("assets_title") val assetsTitle : String,
            @SerializedName("variable_prive") val variablePrive : String,
            @SerializedName("delay_period") val delayPeriod : String,
            @SerializedName("evaluation_price") val evaluationPrice : String,
            @SerializedName("current_price") val currentPrice : String,
            @SerializedName("create_user") val createUser : String,
            @SerializedName("preemption") val preemption : String,
            @SerializedName("city_id") val cityId : String,
            @SerializedName("realAddress") val realAddress : String,
            @SerializedName("auction_reason") val auctionReason : String
    )
}

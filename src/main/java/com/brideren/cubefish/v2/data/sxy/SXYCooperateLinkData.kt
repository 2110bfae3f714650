/*
 * Models one page of partner links from a paginated response: the total count, the current page,
 * the page count and a list of PartnerUrl entries. Gson fills the outer class from camelCase keys,
 * while the nested PartnerUrl uses snake_case keys. Both classes are Parcelable. The outer
 * writeToParcel passes the list to writeTypedList, which calls each PartnerUrl's writeToParcel,
 * and the Parcel constructor rebuilds the list through PartnerUrl.CREATOR.
 */
package com.brideren.cubefish.v2.data.sxy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SXYCooperateLinkData (
        @SerializedName("totalResult") var totalResult : Int,
        @SerializedName("partnerUrls") var partnerUrls : List<PartnerUrl>,
        @SerializedName("currentPage") var currentPage : Int,
        @SerializedName("totalPage") var totalPage : Int): Parcelable {
    /**
     * createTypedArrayList reads the count that writeTypedList wrote, then builds each element
     * with PartnerUrl.CREATOR, so the list must sit between totalResult and currentPage on both
     * sides.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.createTypedArrayList(PartnerUrl.CREATOR),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalResult)
        writeTypedList(partnerUrls)
        writeInt(currentPage)
        writeInt(totalPage)
    }

    data class PartnerUrl(
            @SerializedName("partner_url") var partnerUrl : String,
            @SerializedName("partner_name") var partnerName : String,
            @SerializedName("partner_url_id") var partnerUrlId : Int): Parcelable {
        /**
         * Reads partnerUrl, partnerName, then partnerUrlId, mirroring the write order below.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readInt()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(partnerUrl)
            writeString(partnerName)
            writeInt(partnerUrlId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PartnerUrl> = object : Parcelable.Creator<PartnerUrl> {
                override fun createFromParcel(source: Parcel): PartnerUrl = PartnerUrl(source)
                override fun newArray(size: Int): Array<PartnerUrl?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SXYCooperateLinkData> = object : Parcelable.Creator<SXYCooperateLinkData> {
            override fun createFromParcel(source: Parcel): SXYCooperateLinkData = SXYCooperateLinkData(source)
            override fun newArray(size: Int): Array<SXYCooperateLinkData?> = arrayOfNulls(size)
        }
    }
}

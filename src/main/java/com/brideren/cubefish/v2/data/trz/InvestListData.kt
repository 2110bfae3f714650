/*
 * Models one page of a paged investment list as parsed by Gson, with the page's Invest entries
 * nested inside, and makes both the page and each entry Parcelable. Reading and writing walk the
 * fields in a fixed order. The list is written as a typed list and rebuilt through Invest.CREATOR,
 * so each entry's own read and write order must match as well.
 */
package com.brideren.cubefish.v2.data.trz

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @property investList List<Invest>
 * @property totalResult Int
 * @property currentPage Int
 * @property totalPage Int
 */
data class InvestListData(
        @SerializedName("totalResult") val totalResult: Int,
        @SerializedName("totalPage") val totalPage: Int,
        @SerializedName("investList") val investList: List<Invest>,
        @SerializedName("currentPage") val currentPage: Int) : Parcelable {
    /**
     * Reads totalResult, totalPage, the list and then currentPage. This follows writeToParcel, not
     * the property order in the KDoc above.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.createTypedArrayList(Invest.CREATOR),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalResult)
        writeInt(totalPage)
        // writeTypedList stores the entry count and then each entry's own writeToParcel output.
        // createTypedArrayList in the constructor reads these back through Invest.CREATOR.
        writeTypedList(investList)
        writeInt(currentPage)
    }

    data class Invest(
            @SerializedName("invest_id") val investId: Int,
            @SerializedName("invest_tag") val investTag: String,
            @SerializedName("project_tag") val projectTag: String,
            @SerializedName("intro") val intro: String,
            @SerializedName("invest_img") val investImg: String,
            @SerializedName("url") val url: String,
            @SerializedName("invest_price") val investPrice: String,
            @SerializedName("invest_name") val investName: String) : Parcelable {
        /**
         * The one Int, investId, is read first, then the seven strings in the order writeToParcel
         * writes them.
         */
        constructor(source: Parcel) : this(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(investId)
            writeString(investTag)
            writeString(projectTag)
            writeString(intro)
            writeString(investImg)
            writeString(url)
            writeString(investPrice)
            writeString(investName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Invest> = object : Parcelable.Creator<Invest> {
                override fun createFromParcel(source: Parcel): Invest = Invest(source)
                override fun newArray(size: Int): Array<Invest?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestListData> = object : Parcelable.Creator<InvestListData> {
            override fun createFromParcel(source: Parcel): InvestListData = InvestListData(source)
            override fun newArray(size: Int): Array<InvestListData?> = arrayOfNulls(size)
        }
    }
}

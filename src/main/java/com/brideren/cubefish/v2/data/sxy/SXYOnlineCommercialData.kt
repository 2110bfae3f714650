/*
 * Holds one page of commercial items with a total count and page counters, mapped from JSON keys
 * with Gson's SerializedName and made Parcelable so it can be passed in Bundles or Intents. It has
 * the same paging layout as SXYOldCommercialData but no banner.
 */
package com.brideren.cubefish.v2.data.sxy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class SXYOnlineCommercialData(
        @field:SerializedName("totalResult")
        var totalResult: Int,
        @field:SerializedName("commercials")
        var commercials: MutableList<CommercialItemBean>,
        @field:SerializedName("currentPage")
        var currentPage: Int,
        @field:SerializedName("totalPage")
        var totalPage: Int) : Parcelable {

    /**
     * Must read in the same order writeToParcel writes: an int, the typed list, an int, then an
     * int. The list is rebuilt with CommercialItemBean.CREATOR.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.createTypedArrayList(CommercialItemBean.CREATOR),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalResult)
        writeTypedList(commercials)
        writeInt(currentPage)
        writeInt(totalPage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SXYOnlineCommercialData> = object : Parcelable.Creator<SXYOnlineCommercialData> {
            override fun createFromParcel(source: Parcel): SXYOnlineCommercialData = SXYOnlineCommercialData(source)
            override fun newArray(size: Int): Array<SXYOnlineCommercialData?> = arrayOfNulls(size)
        }
    }
}

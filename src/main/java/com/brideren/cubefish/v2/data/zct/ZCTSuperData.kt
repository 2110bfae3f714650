/*
 * Holds one page of top-level items from a JSON response, with its page counters and result total.
 * It passes the page between components as a Parcelable by writing the three ints and then the
 * list.
 */
package com.brideren.cubefish.v2.data.zct

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ZCTSuperData(
    @SerializedName("TotalPage")
    var totalPage: Int = 0,
    @SerializedName("CurrentPage")
    var currentPage: Int = 0,
    @SerializedName("TotalResult")
    var totalResult: Int = 0,
    @SerializedName("policy")
    var policy: List<ZCTSuperItemBean> = emptyList()
) : Parcelable {
    /**
     * Reads three ints and then the list, in the order writeToParcel writes them. For example,
     * totalPage 3, currentPage 1 and totalResult 25 come back in that order before the items.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.createTypedArrayList(ZCTSuperItemBean.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalPage)
        writeInt(currentPage)
        writeInt(totalResult)
        // Writes the list last, so the constructor must read it after the three ints.
        writeTypedList(policy)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZCTSuperData> = object : Parcelable.Creator<ZCTSuperData> {
            override fun createFromParcel(source: Parcel): ZCTSuperData =
                ZCTSuperData(source)

            override fun newArray(size: Int): Array<ZCTSuperData?> = arrayOfNulls(size)
        }
    }
}

/*
 * Models one page of Expert entries that Gson fills from the JSON keys named in the
 * @SerializedName annotations. The page can also travel between Android components as a
 * Parcelable. The outer class writes its counters around a typed list of Expert entries, and each
 * Expert writes its own seven fields. Each reading constructor must consume values in exactly the
 * order writeToParcel wrote them, because a Parcel stores them by position with no field names.
 */
package com.brideren.cubefish.v2.data.zzj

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class ZjPageData(@SerializedName("TotalPage") var totalPage: Int,
                      @SerializedName("expertList") var expertList: List<Expert>,
                      @SerializedName("TotalResult") var totalResult: Int,
                      @SerializedName("CurrentPage") var currentPage: Int) : Parcelable {
    data class Expert(@SerializedName("dzs") var dzs: Int,
                      @SerializedName("price") var price: Int,
                      @SerializedName("dz") var dz: Int,
                      @SerializedName("real_name") var realName: String,
                      @SerializedName("user_photo") var userPhoto: String,
                      @SerializedName("expertapply_id") var expertApplyId: Int,
                      @SerializedName("info") var info: String) : Parcelable {
        /**
         * Reads in write order: three ints, two strings, one int, one string. Each !! throws if a
         * string comes back null.
         */
        constructor(source: Parcel) : this(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(dzs)
            writeInt(price)
            writeInt(dz)
            writeString(realName)
            writeString(userPhoto)
            writeInt(expertApplyId)
            writeString(info)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Expert> = object : Parcelable.Creator<Expert> {
                override fun createFromParcel(source: Parcel): Expert = Expert(source)
                override fun newArray(size: Int): Array<Expert?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * createTypedArrayList rebuilds the list using Expert.CREATOR. The list must sit between
     * totalPage and totalResult to match the order writeToParcel uses.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.createTypedArrayList(Expert.CREATOR)!!,
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalPage)
        // writeTypedList stores the list size and then each Expert's own writeToParcel output, so
        // Expert's field order also shapes this layout.
        writeTypedList(expertList)
        writeInt(totalResult)
        writeInt(currentPage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZjPageData> = object : Parcelable.Creator<ZjPageData> {
            override fun createFromParcel(source: Parcel): ZjPageData = ZjPageData(source)
            override fun newArray(size: Int): Array<ZjPageData?> = arrayOfNulls(size)
        }
    }
}

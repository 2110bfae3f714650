/*
 * Holds one page of organization results that Gson fills from the JSON keys named in
 * SerializedName. It can pass between Android components as a Parcelable. The outer class writes
 * its counters around a typed list of nested Organize entries, and each Organize writes its own
 * fields. Each Parcel constructor must read values in exactly the order writeToParcel wrote them,
 * because a Parcel carries no field names.
 */
package com.brideren.cubefish.v2.data.zzj

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class JgPageData(
    @SerializedName("TotalPage")
    var totalPage: Int,
    @SerializedName("organizeList")
    var organizeList: List<Organize>,
    @SerializedName("TotalResult")
    var totalResult: Int,
    @SerializedName("CurrentPage")
    var currentPage: Int
) : Parcelable {
    /**
     * Reads totalPage, the Organize list rebuilt through Organize.CREATOR, totalResult, then
     * currentPage, mirroring writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.createTypedArrayList(Organize.CREATOR),
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalPage)
        // writeTypedList calls each element's writeToParcel, so the list's format is whatever
        // Organize writes.
        dest.writeTypedList(organizeList)
        dest.writeInt(totalResult)
        dest.writeInt(currentPage)
    }

    override fun describeContents() = 0

    data class Organize(
        @SerializedName("dzs")
        var dzs: Int,
        @SerializedName("organize_photo")
        var organizePhoto: String,
        @SerializedName("dz")
        var dz: Int,
        @SerializedName("organize_info")
        var organizeInfo: String,
        @SerializedName("organize_phoe")
        var organizePhone: String,
        @SerializedName("organize_name")
        var organizeName: String,
        @SerializedName("organize_id")
        var organizeId: Int
    ) : Parcelable {
        /**
         * Reads in the order dzs, photo, dz, info, phone, name, id. Changing either side alone
         * would shift every later field.
         */
        constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(dzs)
            dest.writeString(organizePhoto)
            dest.writeInt(dz)
            dest.writeString(organizeInfo)
            dest.writeString(organizePhone)
            dest.writeString(organizeName)
            dest.writeInt(organizeId)
        }

        override fun describeContents() = 0

        companion object {
            /**
             * JvmField makes CREATOR a real static field, which the Parcelable framework looks up
             * when unparcelling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Organize> = object : Parcelable.Creator<Organize> {
                override fun createFromParcel(source: Parcel): Organize = Organize(source)
                override fun newArray(size: Int): Array<Organize?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JgPageData> = object : Parcelable.Creator<JgPageData> {
            override fun createFromParcel(source: Parcel): JgPageData = JgPageData(source)
            override fun newArray(size: Int): Array<JgPageData?> = arrayOfNulls(size)
        }
    }
}

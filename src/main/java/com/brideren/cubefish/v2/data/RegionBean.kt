/*
 * Region record filled by Gson from area_id and area_name, and passed through a Parcel by writing
 * the id first and then the name.
 */
package com.brideren.cubefish.v2.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegionBean(
    @SerializedName("area_id") val regionId: Int,
    @SerializedName("area_name") val regionName: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a null string becomes an empty name, so
     * regionName is never null after unparceling.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(regionId)
        writeString(regionName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionBean> = object : Parcelable.Creator<RegionBean> {
            override fun createFromParcel(source: Parcel): RegionBean = RegionBean(source)
            override fun newArray(size: Int): Array<RegionBean?> = arrayOfNulls(size)
        }
    }
}

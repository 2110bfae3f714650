/*
 * Describes one child item as three strings read from JSON keys. It writes them to a Parcel and
 * reads them back so the item can travel in Intents or Bundles.
 */
package com.brideren.cubefish.v2.data.zct

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ZCTChildItemBean(
    @SerializedName("information_name")
    var informationName: String = "",
    @SerializedName("info_info_path")
    var infoInfoPath: String = "",
    @SerializedName("fileType")
    var fileType: String = ""
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them. Swapping the order on either side
     * would put each value into the wrong field.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(informationName)
        writeString(infoInfoPath)
        writeString(fileType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZCTChildItemBean> = object : Parcelable.Creator<ZCTChildItemBean> {
            override fun createFromParcel(source: Parcel): ZCTChildItemBean =
                ZCTChildItemBean(source)

            override fun newArray(size: Int): Array<ZCTChildItemBean?> = arrayOfNulls(size)
        }
    }
}

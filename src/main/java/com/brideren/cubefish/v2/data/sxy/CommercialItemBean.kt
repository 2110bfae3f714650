/*
 * Carries one commercial item, filled by Gson from snake_case JSON keys and passed between Android
 * components as a Parcelable. writeToParcel flattens the six fields in declaration order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order to rebuild an
 * equal copy.
 */
package com.brideren.cubefish.v2.data.sxy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommercialItemBean (
        @SerializedName("img_path") var imgPath: String,
        @SerializedName("price") var price: Int,
        @SerializedName("create_date") var createDate: String,
        @SerializedName("commercial_id") var commercialId: Int,
        @SerializedName("commercial_title") var commercialTitle: String,
        @SerializedName("watch_time") var watchTime: Int) : Parcelable {
        /**
         * Reads must follow writeToParcel's order exactly (string, int, string, int, string, int),
         * because a mismatch shifts every later value.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(imgPath)
                writeInt(price)
                writeString(createDate)
                writeInt(commercialId)
                writeString(commercialTitle)
                writeInt(watchTime)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CommercialItemBean> = object : Parcelable.Creator<CommercialItemBean> {
                        override fun createFromParcel(source: Parcel): CommercialItemBean = CommercialItemBean(source)
                        override fun newArray(size: Int): Array<CommercialItemBean?> = arrayOfNulls(size)
                }
        }
}

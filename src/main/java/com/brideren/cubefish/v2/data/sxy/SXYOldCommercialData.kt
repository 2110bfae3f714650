/*
 * Holds one page of commercial items, its paging counters and a banner, mapped from JSON keys with
 * Gson's SerializedName and passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order, so a change to one must be made in the other too. The nested Banner uses the same
 * write-then-read pattern and is stored inside the parent parcel with writeParcelable.
 */
package com.brideren.cubefish.v2.data.sxy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class SXYOldCommercialData(
        @field:SerializedName("totalResult")
        var totalResult: Int,
        @field:SerializedName("commercials")
        var commercials: MutableList<CommercialItemBean>,
        @field:SerializedName("currentPage")
        var currentPage: Int,
        @field:SerializedName("totalPage")
        var totalPage: Int,
        @field:SerializedName("banner")
        var banner: Banner) : Parcelable {

    /**
     * Reads the total, the typed list, the two page numbers and the banner in exactly the order
     * writeToParcel wrote them; any mismatch would shift every read that follows.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.createTypedArrayList(CommercialItemBean.CREATOR),
            source.readInt(),
            source.readInt(),
            source.readParcelable<Banner>(Banner::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalResult)
        writeTypedList(commercials)
        writeInt(currentPage)
        writeInt(totalPage)
        // writeParcelable records the Banner class name before its fields, so the constructor
        // passes Banner's class loader to readParcelable to resolve it.
        writeParcelable(banner, 0)
    }

    data class Banner(
            @field:SerializedName("text")
            var text: String,
            @field:SerializedName("corwdbanner_id")
            var corwdBannerId: Int,
            @field:SerializedName("banner_img")
            var bannerImg: String) : Parcelable {
        /**
         * Mirrors Banner.writeToParcel: a string, an int, then a string.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readInt(),
                source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(text)
            writeInt(corwdBannerId)
            writeString(bannerImg)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
                override fun createFromParcel(source: Parcel): Banner = Banner(source)
                override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SXYOldCommercialData> = object : Parcelable.Creator<SXYOldCommercialData> {
            override fun createFromParcel(source: Parcel): SXYOldCommercialData = SXYOldCommercialData(source)
            override fun newArray(size: Int): Array<SXYOldCommercialData?> = arrayOfNulls(size)
        }
    }
}

/*
 * Describes one entry in a news list, using the same Gson key mapping and Parcelable round trip as
 * the detail bean but with fewer fields. Every constructor parameter has a default, so an item can
 * be built with no arguments, leaving strings empty and numbers zero. writeToParcel and the Parcel
 * constructor must list the eight fields in identical order.
 */
package com.brideren.cubefish.v2.data.news

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsItem(
    @SerializedName("type_name") var typeName: String = "",
    @SerializedName("img_path") var imgPath: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("create_date") var createDate: String = "",
    @SerializedName("info") var info: String = "",
    @SerializedName("article_type") var articleType: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsItem> = object : Parcelable.Creator<NewsItem> {
            override fun createFromParcel(source: Parcel): NewsItem = NewsItem(source)
            override fun newArray(size: Int): Array<NewsItem?> = arrayOfNulls(size)
        }
    }

    /**
     * The reads mirror writeToParcel: two strings, then id and type as ints, then four strings;
     * any mismatch would misassign every later field.
     */
    constructor(source: Parcel) : this(
        typeName = source.readString(),
        imgPath = source.readString(),
        id = source.readInt(),
        type = source.readInt(),
        title = source.readString(),
        createDate = source.readString(),
        info = source.readString(),
        articleType = source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(typeName)
            writeString(imgPath)
            writeInt(id)
            writeInt(type)
            writeString(title)
            writeString(createDate)
            writeString(info)
            writeString(articleType)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}

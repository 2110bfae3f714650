/*
 * Holds one banner entry parsed by Gson from the JSON keys img_path, id, title and article_type,
 * and carries it between Android components as a Parcel. The Parcel constructor and writeToParcel
 * form a matched pair, and the platform finds that constructor through CREATOR.
 */
package com.brideren.cubefish.v2.data.news

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerItemBean(
    @SerializedName("img_path")
    var imgPath: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("article_type")
    var articleType: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping any two would shift every later value.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(imgPath)
        writeInt(id)
        writeString(title)
        writeString(articleType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerItemBean> = object : Parcelable.Creator<BannerItemBean> {
            override fun createFromParcel(source: Parcel): BannerItemBean = BannerItemBean(source)
            override fun newArray(size: Int): Array<BannerItemBean?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds the full detail of one news article, filled by Gson from the JSON keys named in each
 * SerializedName annotation, and passed between Android components as a Parcelable. writeToParcel
 * writes the twelve fields in a fixed order, and CREATOR rebuilds an object through the Parcel
 * constructor, which reads them back in that same order. A Parcel stores values without names, so
 * the write and read sequences must always stay in step.
 */
package com.brideren.cubefish.v2.data.news

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsDetailBean(
    @SerializedName("visit_count") var visitCount: Int,
    @SerializedName("article_title") var articleTitle: String,
    @SerializedName("article_id") var articleId: Int,
    @SerializedName("create_date") var createDate: String,
    @SerializedName("video_path") var videoPath: String,
    @SerializedName("is_collected") var isCollected: String,
    @SerializedName("img") var img: String,
    @SerializedName("article_content") var articleContent: String,
    @SerializedName("second_title") var secondTitle: String,
    @SerializedName("article_type") var articleType: String,
    @SerializedName("article_type_name") var articleTypeName: String,
    @SerializedName("commercial_type_id") var commercialTypeId: Int
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a plain static field rather than a companion getter, so the
         * Android framework can find it under that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewsDetailBean> = object : Parcelable.Creator<NewsDetailBean> {
            override fun createFromParcel(source: Parcel): NewsDetailBean = NewsDetailBean(source)
            override fun newArray(size: Int): Array<NewsDetailBean?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads follow writeToParcel exactly: an int, five strings... no, an int, a string, an int,
     * then eight strings and a final int; swapping any two reads would shift every later value
     * into the wrong field.
     */
    constructor(source: Parcel) : this(
        visitCount = source.readInt(),
        articleTitle = source.readString(),
        articleId = source.readInt(),
        createDate = source.readString(),
        videoPath = source.readString(),
        isCollected = source.readString(),
        img = source.readString(),
        articleContent = source.readString(),
        secondTitle = source.readString(),
        articleType = source.readString(),
        articleTypeName = source.readString(),
        commercialTypeId = source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(visitCount)
            writeString(articleTitle)
            writeInt(articleId)
            writeString(createDate)
            writeString(videoPath)
            writeString(isCollected)
            writeString(img)
            writeString(articleContent)
            writeString(secondTitle)
            writeString(articleType)
            writeString(articleTypeName)
            writeInt(commercialTypeId)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}

/*
 * Models one page of a news listing as Gson reads it, using the keys given by each SerializedName,
 * with nested Article and Banner types for the page's items and banners. All three types implement
 * Parcelable so that a page can be passed through an Android Parcel. Each writeToParcel writes its
 * fields in a fixed order, and the matching Parcel constructor reads them back in that same order.
 * Each companion CREATOR lets the framework and createTypedArrayList rebuild instances.
 */
package com.brideren.cubefish.v2.data.news

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsPageData(
    @SerializedName("articles") val articles: List<Article>,
    @SerializedName("totalResult") val totalResult: Int,
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("totalPage") val totalPage: Int,
    @SerializedName("banners") val banners: List<Banner>
) : Parcelable {
    /**
     * Reads back what writeToParcel writes, in the same order: article list, totalResult,
     * currentPage, totalPage, then banner list. Reordering either side shifts every later read
     * onto the wrong field.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(Article.CREATOR),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.createTypedArrayList(Banner.CREATOR)
    )

    override fun describeContents() = 0

    /**
     * writeTypedList writes the list size and then each element through that element's own
     * writeToParcel, which the Article and Banner CREATORs undo when the page is read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(articles)
        writeInt(totalResult)
        writeInt(currentPage)
        writeInt(totalPage)
        writeTypedList(banners)
    }

    data class Article(
        @SerializedName("img_path") val imgPath: String,
        @SerializedName("article_id") val articleId: Int,
        @SerializedName("create_date") val createDate: String,
        @SerializedName("article_name") val articleName: String,
        @SerializedName("column_name") val columnName: String
    ) : Parcelable {
        /**
         * The field order here must match writeToParcel below: one string, one int, then three
         * strings.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(imgPath)
            writeInt(articleId)
            writeString(createDate)
            writeString(articleName)
            writeString(columnName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
                override fun createFromParcel(source: Parcel): Article = Article(source)
                override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
            }
        }
    }

    data class Banner(
        @SerializedName("extra_img") val extraImg: String,
        @SerializedName("extra_name") val extraName: String,
        @SerializedName("extrabanner_id") val extraBannerId: Int
    ) : Parcelable {
        /**
         * Reads two strings and then the int id, matching the order writeToParcel uses.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readInt()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(extraImg)
            writeString(extraName)
            writeInt(extraBannerId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Banner> {
                override fun createFromParcel(source: Parcel): Banner = Banner(source)
                override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsPageData> {
            override fun createFromParcel(source: Parcel): NewsPageData = NewsPageData(source)
            override fun newArray(size: Int): Array<NewsPageData?> = arrayOfNulls(size)
        }
    }
}

/*
 * Models one page of a collections list as Gson parses it: the page's CollectionBean entries plus
 * the totalResult, currentPage and totalPage counters. Both the outer class and the nested bean
 * implement Parcelable. The outer one hands its list to the nested CREATOR, so a whole page can go
 * into a Bundle or Intent as one piece.
 */
package com.brideren.cubefish.v2.data.news

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectListData(
    @SerializedName("colloections")
    var collections: List<CollectionBean>,
    @SerializedName("totalResult")
    var totalResult: Int,
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("totalPage")
    var totalPage: Int
) : Parcelable {
    /**
     * createTypedArrayList reads a count and then each element through CollectionBean.CREATOR,
     * matching writeTypedList below. The three counters follow in the order they were written.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(CollectionBean.CREATOR),
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The list is written first, so the reading constructor must rebuild it before it reads
        // totalResult.
        writeTypedList(collections)
        writeInt(totalResult)
        writeInt(currentPage)
        writeInt(totalPage)
    }

    override fun describeContents() = 0

    data class CollectionBean(
        @SerializedName("collection_title")
        var collectionTitle: String,
        @SerializedName("collection_id")
        var collectionId: Int,
        @SerializedName("create_date")
        var createDate: String,
        @SerializedName("project_id")
        var projectId: String,
        @SerializedName("collection_type")
        var collectionType: Int,
        @SerializedName("img")
        var img: String,
        @SerializedName("collection_type_name")
        var collectionTypeName: String
    ) : Parcelable {
        /**
         * These seven reads mirror the seven writes in writeToParcel, with Int and String slots in
         * declared order. Any added field needs a matching read and write at the same position.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(collectionTitle)
            writeInt(collectionId)
            writeString(createDate)
            writeString(projectId)
            writeInt(collectionType)
            writeString(img)
            writeString(collectionTypeName)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CollectionBean> = object : Parcelable.Creator<CollectionBean> {
                // Used by createTypedArrayList in the outer constructor to rebuild each list
                // element.
                override fun createFromParcel(source: Parcel): CollectionBean = CollectionBean(source)
                override fun newArray(size: Int): Array<CollectionBean?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectListData> = object : Parcelable.Creator<CollectListData> {
            override fun createFromParcel(source: Parcel): CollectListData = CollectListData(source)
            override fun newArray(size: Int): Array<CollectListData?> = arrayOfNulls(size)
        }
    }
}

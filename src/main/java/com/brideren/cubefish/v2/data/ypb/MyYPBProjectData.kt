/*
 * Holds one page of a project list: the rows plus the total result count, current page and total
 * page count. Gson fills it through the @SerializedName keys, and Parcelable lets it travel
 * between Android components. The outer class and the nested YPBProjectItem both write their
 * fields in a fixed order, and their Parcel constructors read them back in that same order. Each
 * class's @JvmField CREATOR lets Android rebuild it, and the outer class uses the item's CREATOR
 * to restore the list.
 */
package com.brideren.cubefish.v2.data.ypb

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 *
 * Description : 我的预评标目-项目列表数据
 */
data class MyYPBProjectData(@SerializedName("YPBList")
                            var YPBList: List<YPBProjectItem>,
                            @SerializedName("totalResult")
                            var totalResult: Int,
                            @SerializedName("currentPage")
                            var currentPage: Int,
                            @SerializedName("totalPage")
                            var totalPage: Int
) : Parcelable {
    /**
     * Reads must match writeToParcel exactly: the list first, then totalResult, currentPage,
     * totalPage. The three counters share one type, so swapping two would mix them up without any
     * error.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(YPBProjectItem.CREATOR),
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeTypedList calls each item's writeToParcel, so the item layout is nested inside this
        // one.
        writeTypedList(YPBList)
        writeInt(totalResult)
        writeInt(currentPage)
        writeInt(totalPage)
    }

    /**
     * 0 means no file descriptors are carried.
     */
    override fun describeContents() = 0

    /**
     * One row of the list, with snake_case JSON keys mapped onto camelCase properties.
     */
    data class YPBProjectItem(@SerializedName("project_name")
                              var projectName: String,
                              @SerializedName("assessment_status")
                              var assessmentStatus: Int,
                              @SerializedName("area_name")
                              var areaName: String,
                              @SerializedName("ypb_id")
                              var ypbId: Int,
                              @SerializedName("create_user")
                              var createUser: String,
                              @SerializedName("create_date")
                              var createDate: String
    ) : Parcelable {
        /**
         * Strings and ints alternate here, and this sequence must mirror writeToParcel below field
         * for field. If the reads drift out of order, the wrong values end up in the wrong fields.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(projectName)
            writeInt(assessmentStatus)
            writeString(areaName)
            writeInt(ypbId)
            writeString(createUser)
            writeString(createDate)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<YPBProjectItem> = object : Parcelable.Creator<YPBProjectItem> {
                override fun createFromParcel(source: Parcel): YPBProjectItem = YPBProjectItem(source)
                // This returns an array of nulls of the requested size, which the framework fills.
                override fun newArray(size: Int): Array<YPBProjectItem?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyYPBProjectData> = object : Parcelable.Creator<MyYPBProjectData> {
            override fun createFromParcel(source: Parcel): MyYPBProjectData = MyYPBProjectData(source)
            override fun newArray(size: Int): Array<MyYPBProjectData?> = arrayOfNulls(size)
        }
    }
}

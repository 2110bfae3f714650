/*
 * Holds one stage parsed from JSON by Gson, mapping the snake_case keys to fields, with a list of
 * task tips that each carry a status, photos and a title. Both levels are Parcelable so a stage
 * can travel between Android components. Each Parcel constructor reads fields in the same order
 * its writeToParcel writes them, and nested lists are rebuilt through the matching CREATOR.
 */
package com.brideren.cubefish.v2.data.bjb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BJBNodeItemBean(
        // 阶段id
        @SerializedName("stage_id")
        var stageId: Int = 0,

        // 阶段名称
        @SerializedName("stage_name")
        var stageName: String = "",

        // 阶段tips列表
        @SerializedName("tipsList")
        var tipsList: List<Tips> = emptyList()
) : Parcelable {

    data class Tips(

            // 任务状态
            @SerializedName("tips_status")
            var state: Int,

            // 图片集合
            @SerializedName("photos")
            var photos: List<BJBPhotoFile> = emptyList(),

            // 子任务id
            @SerializedName("title_id")
            var titleId: Int = 0,

            // 任务名称
            @SerializedName("title_name")
            var titleName: String = ""
    ) : Parcelable {
        /**
         * Reads int, photo list, int, string in writeToParcel's order; the !! makes a missing list
         * or title throw instead of yielding null.
         */
        constructor(source: Parcel) : this(
                source.readInt(),
                source.createTypedArrayList(BJBPhotoFile.CREATOR)!!,
                source.readInt(),
                source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(state)
            // writeTypedList writes a count and then has each BJBPhotoFile write its own fields,
            // so BJBPhotoFile.CREATOR must read them back the same way.
            writeTypedList(photos)
            writeInt(titleId)
            writeString(titleName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tips> = object : Parcelable.Creator<Tips> {
                override fun createFromParcel(source: Parcel): Tips = Tips(source)
                override fun newArray(size: Int): Array<Tips?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The order int, string, tips list must stay in step with writeToParcel below.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.createTypedArrayList(Tips.CREATOR)!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(stageId)
        writeString(stageName)
        writeTypedList(tipsList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BJBNodeItemBean> = object : Parcelable.Creator<BJBNodeItemBean> {
            override fun createFromParcel(source: Parcel): BJBNodeItemBean = BJBNodeItemBean(source)
            override fun newArray(size: Int): Array<BJBNodeItemBean?> = arrayOfNulls(size)
        }
    }
}

/*
 * Describes one entry in a list of expert questions, with a title, a name, a last date, an id and
 * a look flag. Gson maps it from JSON, and it is Parcelable so it can be passed between screens,
 * with writes and reads kept in the same field order.
 */
package com.brideren.cubefish.v2.data.sxy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class SXYQuestionListItemBean(
        @field:SerializedName("expertquestion_title")
        var expertQuestionTitle: String,
        @field:SerializedName("name")
        var name: String,
        @field:SerializedName("last_date")
        var lastDate: String,
        @field:SerializedName("expertquestion_id")
        var expertQuestionId: String,
        @field:SerializedName("is_look")
        var isLook: Int = 0) : Parcelable {

    /**
     * Reads four strings and then one int, the same order writeToParcel uses.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(expertQuestionTitle)
        writeString(name)
        writeString(lastDate)
        writeString(expertQuestionId)
        writeInt(isLook)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SXYQuestionListItemBean> = object : Parcelable.Creator<SXYQuestionListItemBean> {
            override fun createFromParcel(source: Parcel): SXYQuestionListItemBean = SXYQuestionListItemBean(source)
            override fun newArray(size: Int): Array<SXYQuestionListItemBean?> = arrayOfNulls(size)
        }
    }
}

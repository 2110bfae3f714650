/*
 * Holds one photo entry, an id and a file path, as read from JSON by Gson. It is parceled as two
 * strings so it can ride inside a project's typed photo list.
 */
package com.brideren.cubefish.v2.data.bjb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 *  {
"file_id": "<file-id>",
"file_path": "https://files.example/img/<file-id>.png"
}
 */
data class BJBPhotoFile(
        @SerializedName("file_id") var fileId:String = "",
        @SerializedName("file_path") var filePath:String = "") : Parcelable{
    /**
     * Reads the two strings in the same order that writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fileId)
        writeString(filePath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BJBPhotoFile> = object : Parcelable.Creator<BJBPhotoFile> {
            override fun createFromParcel(source: Parcel): BJBPhotoFile = BJBPhotoFile(source)
            override fun newArray(size: Int): Array<BJBPhotoFile?> = arrayOfNulls(size)
        }
    }
}

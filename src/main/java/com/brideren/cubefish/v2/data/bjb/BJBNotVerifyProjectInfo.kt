/*
 * Holds one project record that Gson fills from JSON through the SerializedName keys, with each
 * constructor default used for a key the JSON lacks. The class also travels between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor must read them back in exactly that order. The photos list is written element by
 * element through BJBPhotoFile's own parcel methods.
 */
package com.brideren.cubefish.v2.data.bjb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 *{
"transfer_rate": "",
"detailed_address": "",
"project_describe": "",
"use_function": "",
"area_id": 0,
"twon_name": "",
"photos": [],
"declaration_subject": "",
"unit_name": "",
"direction_transformation": "",
"construction_id": 0,
"update_mode": "",
"unit_area": "",
"use_area": ""
}
 */
data class BJBNotVerifyProjectInfo(
        @SerializedName("transfer_rate") var transferRate:String = "",
        @SerializedName("detailed_address") var detailedAddress:String = "",
        @SerializedName("project_describe") var projectDescribe:String = "",
        @SerializedName("use_function") var useFunction:String = "",
        @SerializedName("area_id") var areaId:Int = 0,
        @SerializedName("twon_name") var twonName:String = "",
        @SerializedName("photos") var photos:List<BJBPhotoFile>  = listOf(),
        @SerializedName("declaration_subject") var declarationSubject:String = "",
        @SerializedName("unit_name") var unitName:String = "",
        @SerializedName("direction_transformation") var directionTransformation:String = "",
        @SerializedName("construction_id") var constructionId:Int = 0,
        @SerializedName("update_mode") var updateMode:String = "",
        @SerializedName("unit_area") var unitArea:String = "",
        @SerializedName("use_area") var useArea:String = "") : Parcelable{
    /**
     * Mirrors writeToParcel step for step, so adding, removing or reordering a field means
     * changing both places. Each !! throws NullPointerException if a null string or list comes
     * back from the parcel.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.createTypedArrayList(BJBPhotoFile.CREATOR)!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Flags are ignored, and with(dest) lets each write call go straight to the target parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(transferRate)
        writeString(detailedAddress)
        writeString(projectDescribe)
        writeString(useFunction)
        writeInt(areaId)
        writeString(twonName)
        // Writes the element count and then each photo's own fields, which createTypedArrayList
        // reads back using BJBPhotoFile.CREATOR.
        writeTypedList(photos)
        writeString(declarationSubject)
        writeString(unitName)
        writeString(directionTransformation)
        writeInt(constructionId)
        writeString(updateMode)
        writeString(unitArea)
        writeString(useArea)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BJBNotVerifyProjectInfo> = object : Parcelable.Creator<BJBNotVerifyProjectInfo> {
            override fun createFromParcel(source: Parcel): BJBNotVerifyProjectInfo = BJBNotVerifyProjectInfo(source)
            override fun newArray(size: Int): Array<BJBNotVerifyProjectInfo?> = arrayOfNulls(size)
        }
    }
}

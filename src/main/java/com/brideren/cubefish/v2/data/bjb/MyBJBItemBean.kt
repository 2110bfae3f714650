/*
 * Carries one list row that Gson parses from snake_case JSON keys, with defaults so each property
 * has a value when its key is absent. It travels between Android components as a Parcelable:
 * writeToParcel writes three strings, four ints, a string, then an int, and the Parcel constructor
 * reads them back in exactly that order. Adding or reordering a property therefore means changing
 * both together, or later fields are read from the wrong slots.
 */
package com.brideren.cubefish.v2.data.bjb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @Description:我的報建列表
 */
data class MyBJBItemBean(
    @SerializedName("unit_name")
    var unitName:String = "",  //公司單位
    @SerializedName("area_name")
    var areaName:String= "",  //區域
    @SerializedName("status_name")
    var statusName :String = "",//狀態
    @SerializedName("construction_id")
    var constructionId:Int = 0,//建築id
    @SerializedName("project_status")
    var projectStatus:Int = 0,
    @SerializedName("stage_id")
    var stageId:Int = 0,//階段id
    @SerializedName("area_id")
    var areaId:Int = 0,//區域id
    @SerializedName("create_date")
    var createDate :String = "",//創建日期
    @SerializedName("is_look")
    var isLook:Int = 0

):Parcelable{
    /**
     * Each !! throws NullPointerException if a string slot holds null; the non-null properties
     * keep that from happening for parcels written by writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(unitName)
        writeString(areaName)
        writeString(statusName)
        writeInt(constructionId)
        writeInt(projectStatus)
        writeInt(stageId)
        writeInt(areaId)
        writeString(createDate)
        writeInt(isLook)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyBJBItemBean> =
            object : Parcelable.Creator<MyBJBItemBean> {
                override fun createFromParcel(source: Parcel): MyBJBItemBean {
                    return MyBJBItemBean(source)
                }

                override fun newArray(size: Int): Array<MyBJBItemBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

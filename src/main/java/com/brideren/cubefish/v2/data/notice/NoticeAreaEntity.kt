/*
 * Holds the areas Gson reads from the "areas" field and makes them Parcelable for Android bundles.
 * Each Area writes its name and two ids in a fixed order, and its Parcel constructor reads them
 * back in that same order. The outer list is written as a typed list and rebuilt element by
 * element through Area's CREATOR.
 */
package com.brideren.cubefish.v2.data.notice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @className:      NoticeAreaEntity
 * @packageName:    com.brideren.cubefish.v2.data.notice
 */
data class NoticeAreaEntity(
    @SerializedName("areas")
    val areas:List<Area>
):Parcelable {
    /**
     * Area here refers to the nested companion CREATOR. The !! throws if the parcel recorded a
     * null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Area)!!
    ) {
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(areas)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    data class Area(
        val areaName:String,
        val cityId:Int,
        val areaId:Int
    ):Parcelable {
        /**
         * The read order must match writeToParcel: name, cityId, then areaId. Swapping the two
         * reads would silently exchange the ids.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        ) {
        }
        
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(areaName)
            parcel.writeInt(cityId)
            parcel.writeInt(areaId)
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        companion object CREATOR : Parcelable.Creator<Area> {
            override fun createFromParcel(parcel: Parcel): Area {
                return Area(parcel)
            }
            
            override fun newArray(size: Int): Array<Area?> {
                return arrayOfNulls(size)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<NoticeAreaEntity> {
        override fun createFromParcel(parcel: Parcel): NoticeAreaEntity {
            return NoticeAreaEntity(parcel)
        }

        override fun newArray(size: Int): Array<NoticeAreaEntity?> {
            return arrayOfNulls(size)
        }
    }
}

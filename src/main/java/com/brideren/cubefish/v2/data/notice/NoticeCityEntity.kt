/*
 * Carries the current city plus a list of cities from the Gson fields "city" and "citys", and
 * makes both Parcelable. The single city goes through writeParcelable and is read back with City's
 * class loader. The list uses writeTypedList and City's CREATOR. Each City writes its name, image
 * and id in that order. cityImg is a var defaulting to an empty string.
 */
package com.brideren.cubefish.v2.data.notice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @className:      NoticeCityEntity
 * @packageName:    com.brideren.cubefish.v2.data.notice
 */
data class NoticeCityEntity(
    @SerializedName("city")
    val city: City,
    @SerializedName("citys")
    val cityList:List<City>
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(city, flags)
        parcel.writeTypedList(cityList)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    
    data class City(
        @SerializedName("cityName")
        val cityName:String,
        @SerializedName("cityImg")
        var cityImg:String = "",
        @SerializedName("cityId")
        val cityId:Int
    ):Parcelable {
        /**
         * Both strings are read with !!, so a null name or image in the parcel throws. The order
         * name, image, id must match writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }
    
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cityName)
            parcel.writeString(cityImg)
            parcel.writeInt(cityId)
        }
    
        override fun describeContents(): Int {
            return 0
        }
    
        companion object CREATOR : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City {
                return City(parcel)
            }
        
            override fun newArray(size: Int): Array<City?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Reads must follow the order of writeToParcel, the single city before the list. The !! throws
     * if either was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<City>(City::class.java.classLoader)!!,
        parcel.createTypedArrayList(City)!!
    )
    
    companion object CREATOR : Parcelable.Creator<NoticeCityEntity> {
        override fun createFromParcel(parcel: Parcel): NoticeCityEntity {
            return NoticeCityEntity(parcel)
        }

        override fun newArray(size: Int): Array<NoticeCityEntity?> {
            return arrayOfNulls(size)
        }
    }
}

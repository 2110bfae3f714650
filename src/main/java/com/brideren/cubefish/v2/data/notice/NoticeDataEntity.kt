/*
 * Holds one page of notice results that Gson fills from JSON through the SerializedName keys:
 * result and page counts, a list of Pub records and a list of City records. Each of the three
 * classes implements Parcelable so the page can be passed in an Android Parcel. writeToParcel
 * writes fields in a fixed order, and the Parcel constructor, reached through each CREATOR, reads
 * them back in that same order. The outer class writes its lists with writeTypedList and reads
 * them with createTypedArrayList and the nested CREATOR, so each Pub and City is rebuilt one
 * element at a time.
 */
package com.brideren.cubefish.v2.data.notice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NoticeDataEntity(
    @SerializedName("totalResult")
    val totalResult: Int,
    @SerializedName("pubs")
    val pubs: List<Pub>,
    @SerializedName("totalPage")
    val totalPage: Int,
    @SerializedName("citys")
    val citys: List<City>,
    @SerializedName("currentPage")
    val currentPage: Int
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: int, Pub list, int, City list,
     * int. Swapping any step shifts every later read. The !! turns a missing list into a
     * NullPointerException instead of storing a null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(Pub)!!,
        parcel.readInt(),
        parcel.createTypedArrayList(City)!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalResult)
        parcel.writeTypedList(pubs)
        parcel.writeInt(totalPage)
        parcel.writeTypedList(citys)
        parcel.writeInt(currentPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the static creator field when unparcelling.
     * newArray returns a null-filled array of the requested size for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<NoticeDataEntity> {
        override fun createFromParcel(parcel: Parcel): NoticeDataEntity {
            return NoticeDataEntity(parcel)
        }

        override fun newArray(size: Int): Array<NoticeDataEntity?> {
            return arrayOfNulls(size)
        }
    }


    data class City(
        @SerializedName("cityName")
        val cityName: String,
        @SerializedName("cityId")
        val cityId: Int
    ) : Parcelable {
        /**
         * Mirrors writeToParcel, reading the string first and then the int. A null string read
         * from the parcel throws through !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cityName)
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

    data class Pub(
        @SerializedName("pubName")
        val pubName: String,
        @SerializedName("townName")
        val townName: String,
        @SerializedName("pubTime")
        val pubTime: String,
        @SerializedName("cityId")
        val cityId: Int,
        @SerializedName("townId")
        val townId: Int,
        @SerializedName("unitTitle")
        val unitTitle: String,
        @SerializedName("pubCurrStatus")
        val pubCurrStatus: Int,
        @SerializedName("planPluId")
        val planPluId: Int,
        @SerializedName("pubRate")
        val pubRate: Float,
        @SerializedName("areaId")
        val areaId: Int,
        @SerializedName("restruWay")
        val restruWay: Int,
        @SerializedName("cityName")
        val cityName: String,
        @SerializedName("areaName")
        val areaName: String,
        @SerializedName("pubType")
        val pubType: Int,
        @SerializedName("Parcelable")
        val Parcelable: Float,
        @SerializedName("volnumeRate")
        val volnumeRate: Float,
        @SerializedName("transferRate")
        val transferRate: Float,
        @SerializedName("landType")
        val landType: Int
    ) : Parcelable {
        /**
         * These eighteen reads must match writeToParcel one to one by type and position. For
         * example, the ninth value is read as a float because pubRate is written ninth with
         * writeFloat. Each string read uses !!, so a null string in the parcel throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pubName)
            parcel.writeString(townName)
            parcel.writeString(pubTime)
            parcel.writeInt(cityId)
            parcel.writeInt(townId)
            parcel.writeString(unitTitle)
            parcel.writeInt(pubCurrStatus)
            parcel.writeInt(planPluId)
            parcel.writeFloat(pubRate)
            parcel.writeInt(areaId)
            parcel.writeInt(restruWay)
            parcel.writeString(cityName)
            parcel.writeString(areaName)
            parcel.writeInt(pubType)
            // Writes the float field named Parcelable as the fifteenth value, which the fifteenth
            // read in the Parcel constructor reads back.
            parcel.writeFloat(Parcelable)
            parcel.writeFloat(volnumeRate)
            parcel.writeFloat(transferRate)
            parcel.writeInt(landType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Pub> {
            override fun createFromParcel(parcel: Parcel): Pub {
                return Pub(parcel)
            }

            override fun newArray(size: Int): Array<Pub?> {
                return arrayOfNulls(size)
            }
        }


    }
}

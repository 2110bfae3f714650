/*
 * Models the town list returned by the getTown endpoint. Gson fills it from the JSON key "towns",
 * and Parcelable lets it travel between Android components. Writing stores the list with
 * writeTypedList, and reading rebuilds it with createTypedArrayList and Town.CREATOR.
 */
package com.brideren.cubefish.v2.data.notice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NoticeTownEntity(@SerializedName("towns") val towns: List<Town>) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(Town.CREATOR)) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(towns)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Town(val townId: Int, val townName: String, val areaId: Int) : Parcelable {
        /**
         * Reads townId, townName and areaId in the same order that writeToParcel writes them.
         * Changing either order puts values into the wrong fields.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(townId)
            parcel.writeString(townName)
            parcel.writeInt(areaId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Town the static CREATOR field that Android looks up
         * when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<Town> {
            override fun createFromParcel(parcel: Parcel): Town {
                return Town(parcel)
            }

            override fun newArray(size: Int): Array<Town?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<NoticeTownEntity> {
        override fun createFromParcel(parcel: Parcel): NoticeTownEntity {
            return NoticeTownEntity(parcel)
        }

        override fun newArray(size: Int): Array<NoticeTownEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a list of service contacts and a QR-code string. Gson fills the fields from JSON through
 * SerializedName, and Parcelable lets the data pass between Android components. Each class writes
 * its fields in a fixed order in writeToParcel, and its Parcel constructor reads them back in that
 * same order. The outer list is written with writeTypedList and rebuilt with createTypedArrayList
 * through the nested CREATOR.
 */
package com.brideren.cubefish.v2.data.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class CustomServiceData(

    @SerializedName("servers")
	var servers: List<CustomServiceBean>,

    @SerializedName("photo")
	var qrCode: String

) : Parcelable {

    /**
     * Reads in the order written; the !! throws NullPointerException if a null list or string came
     * out of the parcel.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(CustomServiceBean.CREATOR)!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(servers)
        writeString(qrCode)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomServiceData> = object : Parcelable.Creator<CustomServiceData> {
            override fun createFromParcel(source: Parcel): CustomServiceData = CustomServiceData(source)
            override fun newArray(size: Int): Array<CustomServiceData?> = arrayOfNulls(size)
        }
    }

    data class CustomServiceBean(

        @SerializedName("service_tel")
        var serviceTel: String,

        @SerializedName("service_name")
        var serviceName: String

    ) : Parcelable {

        /**
         * Reads serviceTel then serviceName, matching writeToParcel; reordering only one side
         * would swap the two values.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(serviceTel)
            writeString(serviceName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CustomServiceBean> = object : Parcelable.Creator<CustomServiceBean> {
                override fun createFromParcel(source: Parcel): CustomServiceBean = CustomServiceBean(source)
                override fun newArray(size: Int): Array<CustomServiceBean?> = arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the intro, phone and name that Gson reads from the JSON keys intro, invest_phone and
 * invest_name, and lets the object travel through a Parcel.
 */
package com.brideren.cubefish.v2.data.trz

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InvestDetailBean(
        @SerializedName("intro") val intro: String,
        @SerializedName("invest_phone") val investPhone : String,
        @SerializedName("invest_name") val investName: String) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: intro, phone, name. Changing either side
     * alone swaps the values.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(intro)
        writeString(investPhone)
        writeString(investName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestDetailBean> = object : Parcelable.Creator<InvestDetailBean> {
            override fun createFromParcel(source: Parcel): InvestDetailBean = InvestDetailBean(source)
            override fun newArray(size: Int): Array<InvestDetailBean?> = arrayOfNulls(size)
        }
    }
}

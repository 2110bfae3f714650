/*
 * Pairs a numeric id with a name from JSON. It is written to a Parcel as an int followed by a
 * string.
 */
package com.brideren.cubefish.v2.data.zct

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ZCTSuperItemBean(
    @SerializedName("policy_id")
    var policyId: Int = 0,
    @SerializedName("policy_name")
    var policyName: String = ""
) : Parcelable {
    /**
     * Must read the int before the string, matching writeToParcel. Otherwise the id and name would
     * be misread.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(policyId)
        writeString(policyName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZCTSuperItemBean> = object : Parcelable.Creator<ZCTSuperItemBean> {
            override fun createFromParcel(source: Parcel): ZCTSuperItemBean =
                ZCTSuperItemBean(source)

            // Returns an array of nulls for the framework to fill in.
            override fun newArray(size: Int): Array<ZCTSuperItemBean?> = arrayOfNulls(size)
        }
    }
}

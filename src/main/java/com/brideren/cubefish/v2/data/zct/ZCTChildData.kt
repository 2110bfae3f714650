/*
 * Holds the child items Gson reads from a JSON "policyList" field and passes them between Android
 * components as a Parcelable, so writeToParcel and the Parcel constructor must stay in step.
 */
package com.brideren.cubefish.v2.data.zct

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ZCTChildData(
    @SerializedName("policyList")
    var policyList: List<ZCTChildItemBean> = emptyList()
) : Parcelable {
    /**
     * Rebuilds the list with the item type's CREATOR, reversing writeTypedList below.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(ZCTChildItemBean.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(policyList)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZCTChildData> = object : Parcelable.Creator<ZCTChildData> {
            override fun createFromParcel(source: Parcel): ZCTChildData =
                ZCTChildData(source)

            override fun newArray(size: Int): Array<ZCTChildData?> = arrayOfNulls(size)
        }
    }
}

/*
 * Models a user's detail response that Gson fills from JSON keys and that can be passed between
 * Android components as a Parcelable, together with its nested VIP entries. Each class writes its
 * fields in a fixed order, and its Parcel constructor reads them back in that same order, so the
 * two must change together.
 */
package com.brideren.cubefish.v2.data.user

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class UserDetailInfoData(@SerializedName("bjbInfo") var bjbInfo: List<BJBVipInfoBean>,
                              @SerializedName("user") var user: User) : Parcelable {
    /**
     * Reads the entry list through the nested CREATOR first and the user second, matching the
     * order that writeToParcel uses.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(BJBVipInfoBean.CREATOR),
            source.readParcelable<User>(User::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(bjbInfo)
        writeParcelable(user, 0)
    }

    override fun describeContents() = 0

    /**
     * One VIP entry, also usable as a list item; its three strings are parcelled in the order
     * bjbUserId, areaName, endDate.
     */
    data class BJBVipInfoBean(@SerializedName("bjbappuser_id") var bjbUserId: String,
                              @SerializedName("area_name") var areaName: String,
                              @SerializedName("end_date") var endDate: String) : Parcelable, MultiItemEntity {
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(bjbUserId)
            writeString(areaName)
            writeString(endDate)
        }

        override fun describeContents() = 0

        /**
         * Every entry reports item type 1 to the multi-item adapter.
         */
        override fun getItemType() = 1

        companion object {
            /**
             * JvmField exposes CREATOR as a static Java field, which the Parcelable framework
             * looks up by that name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<BJBVipInfoBean> = object : Parcelable.Creator<BJBVipInfoBean> {
                override fun createFromParcel(source: Parcel): BJBVipInfoBean = BJBVipInfoBean(source)
                override fun newArray(size: Int): Array<BJBVipInfoBean?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetailInfoData> = object : Parcelable.Creator<UserDetailInfoData> {
            override fun createFromParcel(source: Parcel): UserDetailInfoData = UserDetailInfoData(source)
            override fun newArray(size: Int): Array<UserDetailInfoData?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds one page of financing projects as parsed by Gson and lets it travel between Android
 * components through a Parcel. The outer class carries paging counters and a list of nested
 * FinancingProjectBean items. Writing walks the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. Each nested item is written and rebuilt through
 * its own CREATOR.
 */
package com.brideren.cubefish.v2.data.trz

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class FinancingListData(@SerializedName("totalResult") var totalResult: Int,
                             @SerializedName("currentPage") var currentPage: Int,
                             @SerializedName("totalPage") var totalPage: Int,
                             @SerializedName("finanProjects") var financingProjects: List<FinancingProjectBean>) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the three counters, then the typed list. Reordering
     * either side would shift every later value.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.createTypedArrayList(FinancingProjectBean.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalResult)
        writeInt(currentPage)
        writeInt(totalPage)
        // Writes the list size followed by each item's own writeToParcel output, which
        // createTypedArrayList rebuilds through FinancingProjectBean.CREATOR.
        writeTypedList(financingProjects)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, the form that Android's Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FinancingListData> = object : Parcelable.Creator<FinancingListData> {
            override fun createFromParcel(source: Parcel): FinancingListData = FinancingListData(source)
            override fun newArray(size: Int): Array<FinancingListData?> = arrayOfNulls(size)
        }
    }

    /**
     * The JSON key telphone is mapped onto the phone property.
     */
    data class FinancingProjectBean(@SerializedName("fin_pro_img") var finProImg: String,
                                    @SerializedName("finanproject_id") var finanProjectId: Int,
                                    @SerializedName("fin_pro_name") var finProName: String,
                                    @SerializedName("fin_pro_intro") var finProIntro: String,
                                    @SerializedName("telphone") var phone: String) : Parcelable {
        /**
         * Mirrors the order in writeToParcel: image, id, name, intro, phone.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(finProImg)
            writeInt(finanProjectId)
            writeString(finProName)
            writeString(finProIntro)
            writeString(phone)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FinancingProjectBean> = object : Parcelable.Creator<FinancingProjectBean> {
                override fun createFromParcel(source: Parcel): FinancingProjectBean = FinancingProjectBean(source)
                override fun newArray(size: Int): Array<FinancingProjectBean?> = arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one project entry. Gson fills it from snake_case JSON keys, and it can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * eleven fields in the same order and with the same types, and CREATOR rebuilds objects through
 * that constructor. Adding or reordering a field therefore means changing both sides together.
 */
package com.brideren.cubefish.v2.old.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 *项目
 */
data class ProgramBean(
        @SerializedName("id") var id: Int,
        @SerializedName("user_id") var userId: Int,
        @SerializedName("name") var name: String,
        @SerializedName("desc") var desc: String,
        @SerializedName("reply_desc") var replyDesc: String,
        @SerializedName("area_id") var areaId: String,
        @SerializedName("status") var status: Int,
        @SerializedName("admin_id") var adminId: Int,
        @SerializedName("read_status") var readStatus: String,
        @SerializedName("created_at") var createdAt: Long,
        @SerializedName("updated_at") var updatedAt: Long) : Parcelable {


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProgramBean> = object : Parcelable.Creator<ProgramBean> {

            override fun createFromParcel(source: Parcel): ProgramBean {
                return ProgramBean(source)
            }

            override fun newArray(size: Int): Array<ProgramBean?> {
                // Returns an array of nulls for the Parcel to fill in.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The reads follow writeToParcel exactly: two ints, four strings, two ints, one string and two
     * longs. Each string read is asserted with !!, so a null string in the parcel throws here.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readLong(),
            source.readLong()
    )

    /**
     * Zero flags that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reordering or skipping any write here shifts every later read in the Parcel constructor.
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeString(replyDesc)
        dest.writeString(areaId)
        dest.writeInt(status)
        dest.writeInt(adminId)
        dest.writeString(readStatus)
        dest.writeLong(createdAt)
        dest.writeLong(updatedAt)
    }
}

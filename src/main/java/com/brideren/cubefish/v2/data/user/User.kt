package com.brideren.cubefish.v2.data.user

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

/**
 * The signed-in user, as the server sends it under data.user and as it is kept in the User table.
 * userToken and userId are the account on the old service; empty means the old screens stay
 * hidden. userStatus 0 is an ordinary user, anything else an expert. intergal is the points
 * balance.
 */
@Entity
data class User(
        @PrimaryKey var id: Int = 0,
        var token: String = "",
        var userToken: String = "",
        var userId: String = "",
        var userStatus: Int = 0,
        var intergal: Int = 0,
        var bjbStatus: Int = 0,
        var name: String = "",
        var photo: String = "",
        var phone: String = "",
        var company: String = "",
        var position: String = ""
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(token)
        writeString(userToken)
        writeString(userId)
        writeInt(userStatus)
        writeInt(intergal)
        writeInt(bjbStatus)
        writeString(name)
        writeString(photo)
        writeString(phone)
        writeString(company)
        writeString(position)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel): User = User(source)
            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }
}

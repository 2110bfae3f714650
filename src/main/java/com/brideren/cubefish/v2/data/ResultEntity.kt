/*
 * Generic response wrapper with a message, a code defaulting to -1 and an optional payload, filled
 * by Gson from msg, code and data. Parceling writes msg, code, the payload's class name (or the
 * _empty marker when there is no payload), then the payload; unparceling reads in that order.
 */
package com.brideren.cubefish.v2.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * describe : HTTP返回结果
 */
data class ResultEntity<T>(

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("code")
    var code: Int = -1,

    @SerializedName("data")
    var data: T? = null

) : Parcelable {
    private val _empty = "empty"

    constructor(source: Parcel) : this() {
        msg = source.readString() ?: ""
        code = source.readInt()
        val dataClass = source.readString()
        @Suppress("UNCHECKED_CAST")
        data = if (dataClass == _empty) {
            null
        } else {
            // The recorded class name selects the class loader that readValue uses to rebuild the
            // payload.
            source.readValue(Class.forName(dataClass).classLoader) as T
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(msg)
        writeInt(code)
        writeString(data?.javaClass?.name ?: _empty)
        writeValue(data)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultEntity<Parcelable>> = object : Parcelable.Creator<ResultEntity<Parcelable>> {
            override fun createFromParcel(source: Parcel): ResultEntity<Parcelable> = ResultEntity(source)
            override fun newArray(size: Int): Array<ResultEntity<Parcelable>?> = arrayOfNulls(size)
        }
    }
}

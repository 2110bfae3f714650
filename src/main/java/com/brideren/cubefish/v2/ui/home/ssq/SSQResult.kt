/*
 * Holds twelve numeric results and lets them pass between Android components as a Parcelable. The
 * Parcel constructor reads doubles in the same order writeToParcel writes them, v1 through v12, so
 * any field added or reordered must change both, and CREATOR builds instances through that
 * constructor.
 */
package com.brideren.cubefish.v2.ui.home.ssq

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class SSQResult(
    var v1: Double = 0.0,
    var v2: Double = 0.0,
    var v3: Double = 0.0,
    var v4: Double = 0.0,
    var v5: Double = 0.0,
    var v6: Double = 0.0,
    var v7: Double = 0.0,
    var v8: Double = 0.0,
    var v9: Double = 0.0,
    var v10: Double = 0.0,
    var v11: Double = 0.0,
    var v12: Double = 0.0
) : Parcelable {
    /**
     * Argument order here is the read order and must match the write order below.
     */
    constructor(source: Parcel) : this(
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble()
    )

    /**
     * For SSQViewModel, which rounds every value but the transfer and the ratio to whole numbers.
     */
    constructor(v1: Long, v2: Long, v3: Double, v4: Double, v5: Long, v6: Long, v7: Long, v8: Long, v9: Long, v10: Long, v11: Long, v12: Long) :
            this(v1.toDouble(), v2.toDouble(), v3, v4, v5.toDouble(), v6.toDouble(), v7.toDouble(), v8.toDouble(), v9.toDouble(), v10.toDouble(), v11.toDouble(), v12.toDouble())

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(v1)
        dest.writeDouble(v2)
        dest.writeDouble(v3)
        dest.writeDouble(v4)
        dest.writeDouble(v5)
        dest.writeDouble(v6)
        dest.writeDouble(v7)
        dest.writeDouble(v8)
        dest.writeDouble(v9)
        dest.writeDouble(v10)
        dest.writeDouble(v11)
        dest.writeDouble(v12)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SSQResult> = object : Parcelable.Creator<SSQResult> {
            override fun createFromParcel(source: Parcel) = SSQResult(source)
            // The array comes back filled with nulls for the caller to populate.
            override fun newArray(size: Int) = arrayOfNulls<SSQResult>(size)
        }
    }
}

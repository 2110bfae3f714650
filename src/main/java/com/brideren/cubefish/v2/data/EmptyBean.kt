/*
 * Parcelable type with no fields; writing adds nothing to the parcel and reading consumes nothing,
 * so the parcel position stays where it was.
 */
package com.brideren.cubefish.v2.data

import android.os.Parcel
import android.os.Parcelable

/**
 * describe :空数据 Bean
 *
 *
 */
class EmptyBean : Parcelable {
    constructor() {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    /**
     * Reads nothing from the source and delegates to the no-argument constructor, matching the
     * empty write.
     */
    constructor(source: Parcel) : this()

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmptyBean> = object : Parcelable.Creator<EmptyBean> {
            override fun createFromParcel(source: Parcel): EmptyBean {
                return EmptyBean(source)
            }

            override fun newArray(size: Int): Array<EmptyBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

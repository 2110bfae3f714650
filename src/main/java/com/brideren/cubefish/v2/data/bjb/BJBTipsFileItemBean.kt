/*
 * Holds a file path and file name that Gson fills from the "file_path" and "file_name" JSON keys,
 * and that Android passes between components as a Parcelable. writeToParcel writes the two strings
 * in order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.brideren.cubefish.v2.data.bjb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @Description: 施工許可證或補充文件，文件路徑及名字
 */
data class BJBTipsFileItemBean  constructor(
        @SerializedName("file_path")
        var filePath:String,
        @SerializedName("file_name")
        var fileName:String
): Parcelable {
  /**
   * The !! throws NullPointerException if either string read back is null, as both properties are
   * non-null.
   */
  constructor(source: Parcel) : this(
          source.readString()!!,
          source.readString()!!
  )

  override fun describeContents(): Int {
      return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(filePath)
      writeString(fileName)

  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<BJBTipsFileItemBean> =
              object : Parcelable.Creator<BJBTipsFileItemBean> {
                  override fun createFromParcel(source: Parcel): BJBTipsFileItemBean =
                          BJBTipsFileItemBean(source)

                  override fun newArray(size: Int): Array<BJBTipsFileItemBean?> =
                          arrayOfNulls(size)
              }
  }

}

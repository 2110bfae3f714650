/*
 * Holds one version record (number, type, info text, URL) that Gson fills from the snake_case JSON
 * keys and Android passes between components as a Parcelable. The Parcel constructor reads the
 * four strings in the same order writeToParcel writes them, so both must change together.
 */
package com.brideren.cubefish.v2.data.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VersionInfoBean(
        @SerializedName("version_num")var versionNum : String,
        @SerializedName("version_type") var versionType : String,
        @SerializedName("version_info")var versionInfo : String,
        @SerializedName("url")var url : String
) : Parcelable {
   constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
           ) {
   }

   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(versionNum)
      writeString(versionType)
      writeString(versionInfo)
      writeString(url)
   }

   /**
    * No file descriptors are written, so no content flags are reported.
    */
   override fun describeContents() = 0

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<VersionInfoBean> = object : Parcelable.Creator<VersionInfoBean> {
         override fun createFromParcel(source: Parcel): VersionInfoBean = VersionInfoBean(source)
         override fun newArray(size: Int): Array<VersionInfoBean?> = arrayOfNulls(size)
      }
   }
}

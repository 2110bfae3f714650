/*
 * Holds one project-assessment detail read from JSON under the Gson field names, plus the image
 * files attached to it, and lets both be passed between Android components as Parcelables.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. Each CREATOR rebuilds an instance through that constructor, and the outer class
 * uses ImageFile's CREATOR to rebuild both file lists.
 */
package com.brideren.cubefish.v2.data.ypb

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 项目评估模块
 * 项目详情数据
 *
 * [assessment_info] 评估信息
 * [create_date] 申请时间
 * [assessment_status] 评估状态
 * [area_name] 区域名称
 * [ypb_id] 项目编号
 * [assessment_date] 评估日期
 * [project_describe] 项目描述
 */
data class YPBDetailData(
    @SerializedName("assessment_info")
    var assessmentInfo: String,
    //返回的图片信息
    @SerializedName("returnFiles")
    var returnFiles: MutableList<ImageFile> = mutableListOf(),

    //上传的图片信息
    @SerializedName("upFiles")
    var upFiles: MutableList<ImageFile> = mutableListOf(),
    //项目名称
    @SerializedName("project_name")
    var projectName: String,

    @SerializedName("create_date")
    var createDate: String,
    //评估状态
    @SerializedName("assessment_status")
    var assessmentStatus: Int,

    @SerializedName("area_name")
    var areaName: String,

    @SerializedName("ypb_id")
    var ypbId: Int,

    @SerializedName("assessment_date")
    var assessmentDate: String,

    @SerializedName("project_describe")
    var projectDescribe: String) : Parcelable {
  /**
   * Returning 0 says no field needs special marshalling, such as a file descriptor.
   */
  override fun describeContents() = 0

  /**
   * The write order here is the parcel format, so the Parcel constructor must read in exactly this
   * sequence; adding or reordering a field means changing both together.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      with(it) {
        writeString(assessmentInfo)
        // Each list is written as its size followed by every ImageFile through its own
        // writeToParcel, which is the layout createTypedArrayList expects when reading.
        writeTypedList(returnFiles)
        writeTypedList(upFiles)
        writeString(projectName)
        writeString(createDate)
        writeInt(assessmentStatus)
        writeString(areaName)
        writeInt(ypbId)
        writeString(assessmentDate)
        writeString(projectDescribe)

      }
    }
  }

  /**
   * Reads values in the same order writeToParcel wrote them; both file lists come back as new
   * ArrayLists built with ImageFile.CREATOR.
   */
  constructor(source: Parcel) : this(
      source.readString(),
      source.createTypedArrayList(ImageFile.CREATOR),
      source.createTypedArrayList(ImageFile.CREATOR),
      source.readString(),
      source.readString(),
      source.readInt(),
      source.readString(),
      source.readInt(),
      source.readString(),
      source.readString()
  )

  companion object {
    // @JvmField exposes CREATOR as a static Java field, which is where Android looks for a
    // Parcelable's creator.
    @JvmField
    val CREATOR: Parcelable.Creator<YPBDetailData> = object : Parcelable.Creator<YPBDetailData> {
      override fun createFromParcel(source: Parcel): YPBDetailData = YPBDetailData(source)
      override fun newArray(size: Int): Array<YPBDetailData?> = arrayOfNulls(size)
    }
  }

  /**
   * One returned or uploaded file entry; it is parcelled on its own and also nested inside the
   * outer lists.
   */
  data class ImageFile(
      //资料路径
      @SerializedName("file_path")
      var filePath: String,
      //项目 id
      @SerializedName("project_id")
      var projectId: Int,
      //资料名称
      @SerializedName("file_name")
      var fileName: String,
      //资料类型
      @SerializedName("file_type")
      var fileType: Int) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order is path, project id, name, type, and the Parcel constructor below mirrors it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.let {
        with(it) {
          writeString(filePath)
          writeInt(projectId)
          writeString(fileName)
          writeInt(fileType)
        }
      }
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readInt()
    )

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ImageFile> = object : Parcelable.Creator<ImageFile> {
        override fun createFromParcel(source: Parcel): ImageFile = ImageFile(source)
        override fun newArray(size: Int): Array<ImageFile?> = arrayOfNulls(size)
      }
    }
  }
}

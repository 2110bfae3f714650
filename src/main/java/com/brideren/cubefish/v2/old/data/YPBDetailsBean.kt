/*
 * Holds a Gson-parsed detail response made of one "yanpan" record and its list of "yanpanFileList"
 * file entries, each a nested data class. Every constructor parameter has a default, so Kotlin
 * also generates a no-argument constructor that Gson can use, keeping those defaults for keys the
 * JSON omits.
 */
package com.brideren.cubefish.v2.old.data

import com.google.gson.annotations.SerializedName

/**
 * YPBInfo defaults to null when "yanpan" is absent, while a missing file list stays an empty list.
 */
data class YPBDetailsBean(
    @SerializedName("yanpan")
    var YPBInfo: YPBInfoBean? = null,

    @SerializedName("yanpanFileList")
    var YPBFileList: List<YPBFileListBean> = emptyList(),
) {

    /**
     * Ids are numeric, but status, readStatus and areaId are read as strings; the reply, created
     * and updated times are Long.
     */
    data class YPBInfoBean(
        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("user_id")
        var userId: Int = 0,

        @SerializedName("name")
        var name: String = "",

        @SerializedName("desc")
        var desc: String = "",

        @SerializedName("area_id")
        var areaId: String = "",

        @SerializedName("status")
        var status: String = "",

        @SerializedName("admin_id")
        var adminId: Int = 0,

        @SerializedName("read_status")
        var readStatus: String = "",

        @SerializedName("reply_desc")
        var replyDesc: String = "",

        @SerializedName("reply_at")
        var replyAt: Long = 0,

        @SerializedName("created_at")
        var createdAt: Long = 0,

        @SerializedName("updated_at")
        var updatedAt: Long = 0
    )

    /**
     * Its created and updated times are Int, unlike the Long times in YPBInfoBean, so larger
     * numbers for these keys will not fit.
     */
    data class YPBFileListBean(
        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("yanpan_id")
        var yanpanId: Int = 0,

        @SerializedName("type")
        var type: String = "",

        @SerializedName("src")
        var src: String = "",

        @SerializedName("file_type")
        var fileType: String = "",

        @SerializedName("created_at")
        var createdAt: Int = 0,

        @SerializedName("updated_at")
        var updatedAt: Int = 0
    )

}

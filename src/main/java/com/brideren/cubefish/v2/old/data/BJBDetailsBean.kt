/*
 * Maps a JSON payload with Gson: the "baojian" object fills one BJBInfoBean, and the
 * "baojianFileList" array fills a list of BJBFileListBean attachments. Every constructor parameter
 * has a default, so Kotlin also generates a no-argument constructor. Gson can then build each
 * object and leave keys that are missing from the JSON at their defaults. All fields are var, so
 * callers can change a parsed object in place.
 */
package com.brideren.cubefish.v2.old.data

import com.google.gson.annotations.SerializedName

/**
 * BJBInfo stays null when the "baojian" key is missing, and BJBFileList stays an empty list when
 * "baojianFileList" is missing. Callers therefore test for null before reading the info. The
 * attachments use Long timestamps, while the info bean uses Int for its created and updated times,
 * so the two are compared only after widening the Int values.
 */
data class BJBDetailsBean(
        @SerializedName("baojian")
        var BJBInfo: BJBInfoBean? = null,
        @SerializedName("baojianFileList")
        var BJBFileList: List<BJBFileListBean> = emptyList()
) {

    //报建事项详情信息
    data class BJBInfoBean(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("user_id")
            var userId: Int = 0,
            @SerializedName("name")
            var name: String = "",
            @SerializedName("desc")
            var desc: String = "",
            @SerializedName("reply_desc")
            var replyDesc: String = "",
            @SerializedName("area_id")
            var areaId: String = "",
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("admin_id")
            var adminId: Int = 0,
            @SerializedName("read_status")
            var readStatus: String = "",
            @SerializedName("street")
            var street: String = "",
            @SerializedName("unit")
            var unit: String = "",
            @SerializedName("position")
            var position: String = "",
            @SerializedName("update_area")
            var updateArea: String = "",
            @SerializedName("remove_area")
            var removeArea: String = "",     //拆除面积
            @SerializedName("main_part")
            var mainPart: String = "",       //主体改动
            @SerializedName("update_type")
            var updateType: String = "",     //改变类别
            @SerializedName("curr_fuction")
            var currFunction: String = "",   //现状功能
            @SerializedName("reform_direct")
            var reformDirect: String = "",   //改造方向
            @SerializedName("remove_ratio")
            var removeRatio: String = "",
            @SerializedName("created_at")
            var createdAt: Int = 0,
            @SerializedName("updated_at")
            var updatedAt: Int = 0
    )

    //附件
    data class BJBFileListBean(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("section_id")
            var sectionId: Int = 0,
            @SerializedName("type")
            var type: String = "",
            @SerializedName("src")
            var src: String = "",
            @SerializedName("file_type")
            var fileType: String = "",
            @SerializedName("created_at")
            var createdAt: Long = 0L,
            @SerializedName("updated_at")
            var updatedAt: Long = 0L
    )

}

/*
 * Describes one page of the SXY crowdfunded course list as Gson maps it. @SerializedName binds
 * each JSON key, such as "crowdClasses" or "class_status", to a camel-case Kotlin property, and
 * the nested CrowdCourseItemBean holds one course. SXYRepository's course-list calls deliver this
 * type through their callbacks.
 */
package com.brideren.cubefish.v2.data.sxy

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without running its constructor, so a missing key can leave a property
 * declared non-null holding null. The paging values are taken as sent, with no check that
 * currentPage lies within totalPage.
 */
data class SXYSelectionCourseData(
        /***
         * 总课程
         */
        @SerializedName("crowdClasses")
        var crowdCourse: List<CrowdCourseItemBean>,

        /***
         * 查询总记录数
         */
        @SerializedName("totalResult")
        var totalResult:Int,

        /***
         * 当前页
         */
        @SerializedName("currentPage")
        var currentPage:Int,

        /***
         * 总页数
         */
        @SerializedName("totalPage")
        var totalPage:Int
) {
    /**
     * isAppoint is an Int rather than a Boolean, and the start and deadline times stay unparsed
     * Strings. crowdFundClassId is an Int here but must be turned into a String before it is
     * passed to bespeakClass.
     */
    data class CrowdCourseItemBean(
            /***
             * 课程状态
             */
            @SerializedName("class_status")
            var classStatus:Int,

            /***
             * 专家头像
             */
            @SerializedName("expert_img")
            var expertImg:String,

            /***
             * 课程价格
             */
            @SerializedName("class_prices")
            var classPrices:Double,

            /***
             * 开课时间
             */
            @SerializedName("start_time")
            var startTime:String,

            /***
             * 截止时间
             */
            @SerializedName("dead_line")
            var deadLine:String,

            /***
             * 课程名称
             */
            @SerializedName("class_name")
            var className:String,

            /***
             * 课程ID
             */
            @SerializedName("crowdfundclass_id")
            var crowdFundClassId:Int,

            /***
             * 报名人数(预约人数)
             */
            @SerializedName("apply_count")
            var applyCount:Int,

            /***
             * 可开课人数上线
             */
            @SerializedName("can_start_count")
            var canStartCount:Int,

            /***
             * 专家名称
             */
            @SerializedName("expert_name")
            var expertName:String,

            /***
             * 是否已成功预约
             */
            @SerializedName("isappoint")
            var isAppoint:Int,

            /***
             * 课程简介
             */
            @SerializedName("info")
            var info:String
    )
}

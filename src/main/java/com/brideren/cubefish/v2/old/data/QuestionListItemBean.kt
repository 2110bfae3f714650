/*
 * Holds one question list row that Gson fills from JSON, and it implements java.io.Serializable so
 * a whole row can be written out through Java serialization.
 */
package com.brideren.cubefish.v2.old.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON keys do not always match the property names: "nickname" fills nickName, and "isRedFlag"
 * and "userPhone" are camelCase. readStatus is read as text, while status is an Int. Every
 * property is a String, Int, Long or Boolean, so the row serializes without extra handling.
 */
data class QuestionListItemBean(
        @SerializedName("expert_description")
        var expertDescription: String = "",
        @SerializedName("updated_at")
        var updatedAt: Long = 0L,
        @SerializedName("user_id")
        var userId: Int = 0,
        @SerializedName("expert_name")
        var expertName: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("created_at")
        var createdAt: Long = 0L,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("expert_id")
        var expertId: Int = 0,
        @SerializedName("answer_description")
        var answerDescription: String = "",
        @SerializedName("read_status")
        var readStatus: String = "",
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("isRedFlag")
        var isRedFlag: Boolean = false,
        @SerializedName("nickname")
        var nickName: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("userPhone")
        var userPhone: String = ""
) : Serializable

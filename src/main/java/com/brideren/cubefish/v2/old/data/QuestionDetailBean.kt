/*
 * Holds one question detail record that Gson fills from JSON, with each property bound to its
 * snake_case key through @SerializedName.
 */
package com.brideren.cubefish.v2.old.data

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the JVM class gets a no-argument constructor that Gson can use;
 * a key missing from the JSON leaves its property at 0, 0L or an empty string.
 */
data class QuestionDetailBean(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("question_id")
        var questionId: Int = 0,
        @SerializedName("description")
        var description: String = "",
        @SerializedName("answer_id")
        var answerId: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("created_at")
        var createdAt: Long = 0L,
        @SerializedName("updated_at")
        var updatedAt: Long = 0L,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("avatar")
        var avatar: String = ""
)

/*
 * Declares the Retrofit endpoints for closing and answering questions, reading question and
 * program details, and listing questions and programs; each returns an RxJava Observable of
 * ResultEntity. Every call sends a token in the Authorization header. The two POSTs send
 * form-encoded fields, while the GETs put ids, status and paging into path segments. The list and
 * question-detail calls return a raw JsonElement for the caller to parse, whereas the two
 * program-detail calls map straight to YPBDetailsBean or BJBDetailsBean.
 */
package com.brideren.cubefish.v2.old.data

import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ResultEntity
import com.google.gson.JsonElement

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every annotation holds a full URL, which Retrofit uses as given instead of joining it to a base
 * URL. When a Kotlin caller omits limit and offset, they become "20" and "0", so
 * getQuestionList(token, "7", "1") requests questions/7/1/20/0.
 */
interface IOldInfoApi {

    /**
     * 关闭提问
     *
     * @param question_id 问题id
     */
    @FormUrlEncoded
    @POST("https://api.service.example:8830/endQuestion")
    fun endQuestion(@Header("Authorization") token: String, @Field("expertId") expertId: String, @Field("question_id") question_id: String): Observable<ResultEntity<EmptyBean>>

    /**
     * 回答
     *
     * @param userId 用户id
     * @param question_id 问题id
     * @param description 回答内容
     */
    @FormUrlEncoded
    @POST("https://api.service.example:8830/answer")
    fun answer(@Header("Authorization") token: String, @Field("userId") userId: String, @Field("question_id") question_id: String, @Field("description") description: String): Observable<ResultEntity<EmptyBean>>

    /**
     * 根据问题id查询提问详情
     */
    @GET("https://api.service.example:8830/question/{id}/{limit}/{offset}")
    fun getQuestionDetail(@Header("Authorization") token: String, @Path("id") id: String, @Path("limit") limit: String = "20", @Path("offset") offset: String = "0"): Observable<ResultEntity<JsonElement>>

    /**
     * 获取项目问题列表
     *
     * @param userId 用户Id
     * @param status 状态
     */
    @GET("https://api.service.example:8830/questions/{userId}/{status}/{limit}/{offset}")
    fun getQuestionList(@Header("Authorization") token: String, @Path("userId") userId: String, @Path("status") status: String,
                        @Path("limit") limit: String = "20", @Path("offset") offset: String = "0"
    ): Observable<ResultEntity<JsonElement>>

    /**
     * 获取榜单详情
     */
    @GET("https://api.service.example:8830/yanpanProgram/{id}")
    fun getYPBProgramDetail(@Header("Authorization") token: String, @Path("id") id: String): Observable<ResultEntity<YPBDetailsBean>>

    /**
     * 获取报建榜单详情
     */
    @GET("https://api.service.example:8830/baojianAuditProgram/{id}")
    fun getBJBProgramDetail(@Header("Authorization") token: String, @Path("id") id: String): Observable<ResultEntity<BJBDetailsBean>>

    /**
     * 获取项目榜单
     */
    @GET("https://api.service.example:8830/programList/{userId}/{type}/{status}/{limit}/{offset}")
    fun programList(@Header("Authorization") token: String, @Path("userId") userId: String, @Path("type") type: String, @Path("status") status: String, @Path("limit") limit: String = "20", @Path("offset") offset: String = "0"): Observable<ResultEntity<JsonElement>>

    companion object {
        // Built by RetrofitClient.create when the companion is first used, and then shared by
        // every caller.
        val singleton: IOldInfoApi = RetrofitClient.create(IOldInfoApi::class.java)
    }
}

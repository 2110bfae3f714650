/*
 * Declares the Retrofit service for the BJB feature, where each method maps to one HTTP endpoint
 * and returns an RxJava Observable for the result. Most endpoints are form-encoded POSTs that
 * carry a token field. Their payload comes wrapped in ResultEntity: EmptyBean when nothing comes
 * back, and a raw JsonElement where the caller decides the concrete type. The two submit calls
 * instead send a MultipartBody the caller has already built. Callers reach all endpoints through
 * the shared instance in the companion object.
 */
package com.brideren.cubefish.v2.data.bjb.remote

import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ResultEntity
import com.google.gson.JsonElement
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The last method differs from the rest. Its GET path is a full URL, so Retrofit sends that
 * request to the named host rather than the client's base URL, and fills each path segment from a
 * String argument. It returns the raw Response<ResponseBody> instead of a ResultEntity, so the
 * caller must check the HTTP status and parse the body itself.
 */
interface IBJBApi {

    /**
     *  验证用户是否成为北京办用户
     */
    @FormUrlEncoded
    @POST("/csgx/appbjb/getareabjbappuser.do")
    fun verifyBJBVipState(
        @Field("token") token: String
    ) : Observable<ResultEntity<EmptyBean>>

    /**
     *  获取我的北京办申报列表
     */
    @FormUrlEncoded
    @POST("/csgx/appbjb/bjbuserproject.do")
    fun getBJBMyProjectList(
        @Field("token") token: String
    ) : Observable<ResultEntity<JsonElement>>

    /**
     *  提交北京办数据审核
     */
    @POST("/csgx/appbjb/bjb.do")
    fun submitBjbProject(
        @Body body: MultipartBody
    ) : Observable<ResultEntity<EmptyBean>>

    /**
     *  获取审核未通过项目的信息
     */
    @FormUrlEncoded
    @POST("/csgx/appbjb/lookbjbuserproject.do")
    fun getBJBNotVerifyProjectInfo(
        @Field("token") token: String,
        @Field("construction_id") constructionId: Int
    ) : Observable<ResultEntity<JsonElement>>

    /**
     *  获取北京办提示笔记项
     */
    @FormUrlEncoded
    @POST("/csgx/appbjb/bjbtips.do")
    fun getBJBNoteItemInfo(
        @Field("token") token: String,
        @Field("area_id") areaId : Int,
        @Field("construction_id") constructionId : Int
    ) : Observable<ResultEntity<JsonElement>>

    /**
     *  获取北京办提示附件列表
     */
    @FormUrlEncoded
    @POST("/csgx/apptips/looktipsfile.do")
    fun getBJBTipFiles(
        @Field("token") token: String,
        @Field("title_id") titleId: Int
    ) : Observable<ResultEntity<JsonElement>>

    /**
     *  获取北京办提示提示文字
     */
    @FormUrlEncoded
    @POST("/csgx/apptips/looktipsinfo.do")
    fun getBJBTipsInfoHint(
        @Field("token") token: String,
        @Field("title_id") titleId: Int
    ) : Observable<ResultEntity<JsonElement>>

    /**
     *  提交北京办提示节点反馈
     */
    @FormUrlEncoded
    @POST("/csgx/appfeedback/tipsfeedback.do")
    fun submitBJBTipFeedback(
        @Field("token") token: String,
        @Field("title_id") titleId: Int,
        @Field("feedback_text") content: String
    ) : Observable<ResultEntity<EmptyBean>>

    /**
     *  提交北京办用户节点材料上传内容
     */
    @POST("/csgx/appbjb/uploadbjbusertips.do")
    fun submitBJBStageData(
        @Body body: MultipartBody
    ) : Observable<ResultEntity<EmptyBean>>

    /**
     *  获取一对一页面的内容
     */
    @FormUrlEncoded
    @POST("csgx/appbjb/getOneToOne.do")
    fun obtainOneOnOneContent(
        @Field("token") token: String
    ) : Observable<ResultEntity<JsonElement>>

    /**
     *  获取旧项目的信息
     */
    @GET("https://app.legacy-api.example:8830/programList/{userId}/{type}/{status}/{limit}/{offset}")
    fun obtainOldBJBProject(
        @Path("userId") userId: String,
        @Path("type") type: String,
        @Path("status") status: String,
        @Path("limit") limit: String,
        @Path("offset") offset: String
    ) : Observable<Response<ResponseBody>>

    /**
     * The proxy is created when the companion is first initialised, that is, on the first read of
     * IBJBApi.singleton, not when the app starts.
     */
    companion object {
        // Every caller shares this single proxy, so whatever RetrofitClient sets up applies to
        // every endpoint declared above.
        val singleton = RetrofitClient
                .create(IBJBApi::class.java)
    }
}

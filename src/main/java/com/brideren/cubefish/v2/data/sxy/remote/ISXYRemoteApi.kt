package com.brideren.cubefish.v2.data.sxy.remote

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ResultEntity
import com.brideren.cubefish.v2.data.sxy.SXYCooperateLinkData
import com.brideren.cubefish.v2.data.sxy.SXYOldCommercialData
import com.brideren.cubefish.v2.data.sxy.SXYOnlineCommercialData
import com.brideren.cubefish.v2.data.sxy.SXYQuestionDetailData
import com.brideren.cubefish.v2.data.sxy.SXYSelectionCourseData
import com.google.gson.JsonElement

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/* SXY 远程操作数据源 Api */
interface ISXYRemoteApi {

    /**
     * 获取SXY栏目信息
     * @param token 用户token
     */
    @FormUrlEncoded
    @POST("csgx/appCommercial/enterCommercial.do")
    fun obtainSXYColumnInfo(@Field("token") token: String): Observable<ResultEntity<JsonElement>>

    /**
     *  获取历史商学院文章列表
     *  @param token 用户token
     *  @param currentPage
     *  @param type 资讯类型 （1：普通资讯，2：阅读资讯）
     */
    @FormUrlEncoded
    @POST("csgx/appCommercial/oldCommercial.do")
    fun obtainOldCommercial(@Field("token") token: String, @Field("currentPage") currentPage: Int, @Field("entrance_type") type: Int): Observable<ResultEntity<SXYOldCommercialData>>


    /**
     *  获取线上商学院文章列表
     * @param token 用户token
     * @param currentPage
     * @param type 资讯类型 （1：普通资讯，2：阅读资讯）
     */
    @FormUrlEncoded
    @POST("csgx/appCommercial/onlineCommercial.do")
    fun obtainOnlineCommercial(@Field("token") token: String, @Field("currentPage") currentPage: Int, @Field("entrance_type") type: Int): Observable<ResultEntity<SXYOnlineCommercialData>>

    /**
     * 获取优选众筹列表
     * @param token 用户token
     * @param currentPage
     */
    @FormUrlEncoded
    @POST("csgx/appCommercial/crowdClass.do")
    fun obtainCourseList(@Field("token") token: String, @Field("currentPage") currentPage: Int): Observable<ResultEntity<SXYSelectionCourseData>>


    /**
     * 获取我的众筹列表
     * @param token 用户token
     */
    @FormUrlEncoded
    @POST("csgx/appCrowdfund/mycrowdfund.do")
    fun obtainMyCourseList(@Field("token") token: String): Observable<ResultEntity<SXYSelectionCourseData>>

    /**
     * 获取众筹说明
     * @param token 用户token
     */
    @FormUrlEncoded
    @POST("csgx/appCommercial/crowdStatus.do")
    fun obtainCrowdFundExplain(@Field("token") token: String): Observable<ResultEntity<JsonElement>>

    /**
     * 获取合作链接
     * @param token 用户token
     * @param currentPage
     */
    @FormUrlEncoded
    @POST("csgx/appCommercial/partnerUrls.do")
    fun obtainCooperateLink(@Field("token") token: String, @Field("currentPage") currentPage: Int): Observable<ResultEntity<SXYCooperateLinkData>>

    /**
     * 咨询列表
     * @param token 用户token
     */

    @FormUrlEncoded
    @POST("csgx/appexpertquestion/questionList.do")
    fun obtainQuestionList(@Field("token") token: String, @Field("status") status: Int): Observable<ResultEntity<JsonElement>>

    /**
     * 购买资讯文章
     * @param token 用户token
     * @param commercialId 资讯文章id
     */
    @FormUrlEncoded
    @POST("csgx/appCommercial/shopcommercial.do")
    fun buyNews(@Field("token") token: String, @Field("commercial_id") commercialId: String): Observable<ResultEntity<EmptyBean>>

    /**
     * 判断是否购买了文章
     *
     * @param commercialId 文章id
     * @param token        用户token
     * @return (true：已购买  false：未购买)
     */
    @FormUrlEncoded
    @POST("csgx/appCommercial/isshopcommercial.do")
    fun checkIsBuy(@Field("token") token: String, @Field("commercial_id") commercialId: String): Observable<ResultEntity<JsonElement>>

    /**
     * 提交问答
     * @param token 用户token
     * @param questionId
     * @param content
     * @param type 回答类型 （1：普通回答，2：置顶回答，3：追问回答）
     */
    @FormUrlEncoded
    @POST("csgx/appexpertanswer/answer.do")
    fun submitQuestionAnswer(@Field("token") token: String, @Field("expertquestion_id") questionId: String, @Field("expertanswer_info") content: String, @Field("answer_type") type: Int = if (AppCache.currUser!!.userStatus == 0) 3 else 1): Observable<ResultEntity<EmptyBean>>

    /**
     * 结束问答
     * @param token 用户token
     * @param questionId
     */
    @FormUrlEncoded
    @POST("csgx/appexpertanswer/answerend.do")
    fun closeQuestion(@Field("token") token: String, @Field("expertquestion_id") questionId: String): Observable<ResultEntity<EmptyBean>>

    /**
     * 获取问答详情
     * @param token 用户token
     * @param questionId
     */
    @FormUrlEncoded
    @POST("csgx/appexpertanswer/answerList.do")
    fun obtainQuestionDetail(@Field("token") token: String, @Field("expertquestion_id") questionId: String, @Field("answer_type") type: Int = if (AppCache.currUser!!.userStatus == 0) 3 else 1): Observable<ResultEntity<SXYQuestionDetailData>>

    /**
     * 审核问答回复
     * @param token 用户token
     * @param questionId
     * @param type 审核状态(2:审核失败，3：审核成功)
     */
    @FormUrlEncoded
    @POST("csgx/appexpertanswer/examineanswer.do")
    fun questionExamine(@Field("token") token: String, @Field("expertanswer_id") questionId: String, @Field("answer_status") type: Int): Observable<ResultEntity<EmptyBean>>

    /**
     * 预约课程
     * @param token 用户token
     * @param crowdfundclassId 课程 id
     */
    @FormUrlEncoded
    @POST("csgx/appCrowdfund/appointment.do")
    fun bespeakClass(@Field("token") token: String, @Field("crowdfundclass_id") crowdfundclassId: String): Observable<ResultEntity<EmptyBean>>

    /**
     * Every endpoint is a form-encoded POST that sends the user token as the "token" field.
     * submitQuestionAnswer and obtainQuestionDetail compute their answer_type default when the
     * call is made. The default reads AppCache.currUser!!, so calling either one without
     * answer_type while no user is cached throws NullPointerException before any request is built.
     * A userStatus of 0 sends 3 (follow-up answer); any other status sends 1 (normal answer).
     */
    companion object {
        // A companion val is initialised once, when the companion is first accessed. All callers
        // share this one instance, so it must not hold per-user state. Tokens are therefore passed
        // on each call instead.
        val singleton: ISXYRemoteApi = RetrofitClient.create(ISXYRemoteApi::class.java)
    }
}

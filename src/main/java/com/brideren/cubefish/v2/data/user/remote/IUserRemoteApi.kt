/*
 * Declares the HTTP contract for the user module: account flows such as login, registration, SMS
 * codes and password changes, plus profile, score, feedback, update and support queries. Every
 * method is a POST. All but one send URL-encoded form fields, and one sends a caller-built
 * multipart body. Each returns an RxJava Observable wrapping a ResultEntity envelope whose payload
 * type differs per call. Callers use the shared singleton that RetrofitClient builds.
 */
package com.brideren.cubefish.v2.data.user.remote

import android.os.Parcelable
import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ResultEntity
import com.brideren.cubefish.v2.data.user.CustomServiceData
import com.brideren.cubefish.v2.data.user.ScoreInfoData
import com.brideren.cubefish.v2.data.user.UserDetailInfoData
import com.google.gson.JsonElement
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 *
 * Description : 用户模块 API
 */
interface IUserRemoteApi {
    /**
     * The payload comes back as a raw JsonElement, so whoever subscribes must pick the user fields
     * out of it.
     */
    @FormUrlEncoded
    @POST("/csgx/applogin/login.do")
    fun startLogin(@Field("phone") phone: String, @Field("password") password: String):
            Observable<ResultEntity<JsonElement>>

    /**
     * The payload is typed as a nullable Parcelable, so callers can rely only on the ResultEntity
     * envelope and not on a typed body.
     */
    @FormUrlEncoded
    @POST("/csgx/appvalidatetoken/validatetoken.do")
    fun verifyToken(@Field("token") token: String):
            Observable<ResultEntity<Parcelable?>>

    /**
     * Retrofit resolves a path with a leading slash against the host root, but appends a path
     * without one to the base URL's path. Paths written both ways in this interface only reach the
     * same place if the base URL has no path segment.
     */
    @FormUrlEncoded
    @POST("csgx/appsms/smsPhone.do")
    fun sendPhoneCode(@Field("phone") phone: String):
            Observable<ResultEntity<Parcelable?>>

    @FormUrlEncoded
    @POST("/csgx/appregister/registeruser.do")
    fun startRegister(@Field("phone") phone: String, @Field("code") code: String, @Field("password") password: String, @Field("name") name: String):
            Observable<ResultEntity<Parcelable?>>

    @FormUrlEncoded
    @POST("/csgx/appbackpassword/backpassword.do")
    fun findPassword(@Field("phone") phone: String, @Field("code") code: String, @Field("password") password: String):
            Observable<ResultEntity<Parcelable?>>

    /**
     * The token, SMS code, new password and phone number are all sent together in one form.
     */
    @FormUrlEncoded
    @POST("csgx/appuser/edituserPhone.do")
    fun modifyPassword(@Field("token") token: String, @Field("code") code: String, @Field("password") password: String, @Field("phone") phone: String):
            Observable<ResultEntity<EmptyBean?>>

    @FormUrlEncoded
    @POST("csgx/appaboutus/appaboutus.do")
    fun obtainAboutInfo(@Field("token") token: String):
            Observable<ResultEntity<JsonElement>>

    /**
     * Callers that omit status send "1".
     */
    @FormUrlEncoded
    @POST("csgx/appexpertquestion/islookquestion.do")
    fun obtainIsUnread(@Field("token") token: String, @Field("status") status: String = "1"):
            Observable<ResultEntity<JsonElement>>

    @FormUrlEncoded
    @POST("/csgx/appbjb/getBYBUserDetail.do")
    fun obtainUserInfo(@Field("token") token: String):
            Observable<ResultEntity<UserDetailInfoData>>

    @FormUrlEncoded
    @POST("csgx/apphistoryintergal/historyuser.do")
    fun obtainScoreInfo(@Field("token") token: String):
            Observable<ResultEntity<ScoreInfoData>>

    @POST("csgx/appuser/edituserinfo.do")
    fun saveEditUserInfo(@Body body: MultipartBody):
            Observable<ResultEntity<EmptyBean?>>

    @FormUrlEncoded
    @POST("csgx/appquestion/question.do")
    fun submitFeedback(@Field("token") token: String, @Field("content") content: String):
            Observable<ResultEntity<EmptyBean?>>

    /**
     * Callers that omit version_type send "1".
     */
    @FormUrlEncoded
    @POST("csgx/appversion/updateversion.do")
    fun checkUpdate(@Field("token") token: String, @Field("version_type") type: String = "1"):
            Observable<ResultEntity<JsonElement>>

    @FormUrlEncoded
    @POST("/csgx/appserver/serverlist.do")
    fun obtainCustomServiceInfo(@Field("token") token: String):
            Observable<ResultEntity<CustomServiceData>>

    companion object {
        // This is built once, when the companion is first touched, so every caller shares one
        // proxy and RetrofitClient's configuration.
        val singleton: IUserRemoteApi = RetrofitClient.create(IUserRemoteApi::class.java)
    }
}

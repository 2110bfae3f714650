/*
 * Declares this feature's Retrofit endpoints as RxJava Observables, and each one wraps the server
 * reply in ResultEntity. Two endpoints take a prebuilt multipart body, and three post form-encoded
 * fields that start with the token. The shared singleton is built by RetrofitClient, and
 * ZZJRemoteDataSource makes all its calls through it.
 */
package com.brideren.cubefish.v2.data.zzj.remote

import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ResultEntity
import com.brideren.cubefish.v2.data.zzj.JgPageData
import com.brideren.cubefish.v2.data.zzj.ZjPageData

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IZZJApi {
    @POST("csgx/appexpertquestion/question.do")
    fun submitQuestionInfo(@Body body: MultipartBody): Observable<ResultEntity<EmptyBean>>

    /**
     * CurrentPage carries the requested page number, and the same field name is used by both paged
     * list endpoints.
     */
    @FormUrlEncoded
    @POST("csgx/appexpert/organizlist.do")
    fun obtainJgListData(
        @Field("token") token: String,
        @Field("CurrentPage") page: Int
    ): Observable<ResultEntity<JgPageData>>

    @FormUrlEncoded
    @POST("csgx/appexpert/isdzrecord.do")
    fun likeItem(
        @Field("token") token: String,
        @Field("project_type") type: Int,
        @Field("project_id") projectId: Int
    ): Observable<ResultEntity<EmptyBean>>

    @FormUrlEncoded
    @POST("csgx/appexpert/expertuserlist.do")
    fun obtainZjListData(
        @Field("token") token: String,
        @Field("CurrentPage") page: Int
    ): Observable<ResultEntity<ZjPageData>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped, unlike the other endpoints.
     */
    @POST("/csgx/appexpert/expertapply.do")
    fun submitZZJBecomeExpert(@Body body: MultipartBody): Observable<ResultEntity<EmptyBean>>

    companion object {
        val singleton: IZZJApi = RetrofitClient.create(IZZJApi::class.java)
    }
}

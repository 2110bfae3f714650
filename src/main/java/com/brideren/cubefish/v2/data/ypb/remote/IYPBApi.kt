/*
 * Declares the Retrofit endpoints for the YPB feature as POST calls, each returning an RxJava
 * Observable of ResultEntity. Three calls send a form-encoded token, and the detail call also
 * sends ypb_id. The submit call takes a ready-built multipart body. The area-list and detail calls
 * return raw JsonElement payloads for the caller to unpack.
 */
package com.brideren.cubefish.v2.data.ypb.remote

import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ResultEntity
import com.brideren.cubefish.v2.data.ypb.MyYPBProjectData
import com.google.gson.JsonElement
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IYPBApi {

    companion object {

        /**
         * Built once, when the companion object is first used, and shared by all callers.
         */
        val singleton = RetrofitClient.create(IYPBApi::class.java)
    }

    @FormUrlEncoded
    @POST("csgx/appYpb/goCommitYPB.do")
    fun obtainYPBAreaList(@Field("token") token: String): Observable<ResultEntity<JsonElement>>

    @POST("csgx/appYpb/saveYPB.do")
    fun submitYPBInfo(@Body body: MultipartBody): Observable<ResultEntity<EmptyBean>>

    @FormUrlEncoded
    @POST("csgx/appYpb/showMyYPBList.do")
    fun obtainMyYPBProjectList(@Field("token") token: String): Observable<ResultEntity<MyYPBProjectData>>

    @FormUrlEncoded
    @POST("csgx/appYpb/showYPBDetail.do")
    fun obtainYPBDetail(@Field("token") token: String
                    , @Field("ypb_id") ypbId: String): Observable<ResultEntity<JsonElement>>

}

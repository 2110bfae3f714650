/*
 * Declares the Retrofit endpoints for the top-level and child policy lists. Both send form-encoded
 * POST fields and return an RxJava Observable wrapping a ResultEntity. One shared instance comes
 * from RetrofitClient.
 */
package com.brideren.cubefish.v2.data.zct.remote

import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.ResultEntity
import com.brideren.cubefish.v2.data.zct.ZCTChildData
import com.brideren.cubefish.v2.data.zct.ZCTSuperData

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * @ desc   : 政策通相关的api管理
 */
interface IZCTApi {
    @POST("/csgx/appPolicy/policy.do")
    @FormUrlEncoded
    fun getZCTSuperItemList(@Field("token") token: String): Observable<ResultEntity<ZCTSuperData>>

    @POST("/csgx/appPolicy/policyTwo.do")
    @FormUrlEncoded
    fun getZCTChildItemList(
        @Field("token") token: String, @Field("policy_id") policyId: Int,
        @Field("keywords") keywords: String
    ): Observable<ResultEntity<ZCTChildData>>

    companion object {
        // Built once, when the companion is first touched; every caller shares this instance.
        val singleton: IZCTApi = RetrofitClient.create(IZCTApi::class.java)
    }
}

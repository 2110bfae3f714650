/*
 * Declares the invest and financing endpoints as Retrofit methods. Each is a form-encoded POST
 * that sends a token plus a page number or record id, and returns an Observable of a ResultEntity
 * wrapper.
 */
package com.brideren.cubefish.v2.data.trz.remote

import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.ResultEntity
import com.brideren.cubefish.v2.data.trz.FinancingListData
import com.brideren.cubefish.v2.data.trz.InvestListData
import com.google.gson.JsonElement

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ITRZRemoteApi {

    companion object {
        /**
         * Built on first access to the companion; every caller shares this one proxy.
         */
        val singleton: ITRZRemoteApi = RetrofitClient.create(ITRZRemoteApi::class.java)
    }

    @FormUrlEncoded
    @POST("csgx/appInvest/list.do")
    fun obtainInvestList(
        @Field("token")
        token: String,
        @Field("currentPage")
        currentPage: Int
    ): Observable<ResultEntity<InvestListData>>

    /**
     * The payload stays a raw JsonElement, so the caller must extract and convert the nested
     * object itself.
     */
    @FormUrlEncoded
    @POST("csgx/appInvest/findInverstById.do")
    fun obtainInvestDetail(
        @Field("token")
        token: String,
        @Field("invest_id")
        investId: String
    ): Observable<ResultEntity<JsonElement>>

    @FormUrlEncoded
    @POST("csgx/appFinanproject/list.do")
    fun obtainFinancingList(
        @Field("token")
        token: String,
        @Field("currentPage")
        currentPage: Int
    ): Observable<ResultEntity<FinancingListData>>

}

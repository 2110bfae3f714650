/*
 * Declares the Retrofit endpoint that posts a form-encoded payment score request and emits the
 * wrapped JSON reply.
 */
package com.brideren.cubefish.v2.data.pay.remote

import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.ResultEntity
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IPayApi {
    /**
     * The field names below are the server's form keys and must match its spelling exactly.
     */
    @FormUrlEncoded
    @POST("/csgx/apppay/pay.do")
    fun getPaymentScoreData(@Field("token") token: String,
                            @Field("payment_type") paymentType: Int,
                            @Field("intergal_number") scoreNumber: Int): Observable<ResultEntity<JsonElement>>

    companion object {
        // Created once, on first use of the companion, and shared by all callers.
        val singleton: IPayApi = RetrofitClient.create(IPayApi::class.java)
    }
}

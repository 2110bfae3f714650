/*
 * Declares the Retrofit endpoints for city, area and unasset data as form-encoded POSTs that each
 * return an RxJava Observable of ResultEntity, and exposes one shared client instance.
 */
package com.brideren.cubefish.v2.data.blzc.remote

import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.ResultEntity
import com.brideren.cubefish.v2.data.blzc.BLZCDetailData
import com.brideren.cubefish.v2.data.blzc.BLZCListData
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IBLZCApi {
    @POST("csgx/appUnassets/getCity.do")
    @FormUrlEncoded
    fun getCity(@Field("token") token: String): Observable<ResultEntity<JsonElement>>

    @POST("csgx/appUnassets/getArea.do")
    @FormUrlEncoded
    fun getArea(@Field("token") token: String, @Field("cityId") cityId: String): Observable<ResultEntity<JsonElement>>

    /**
     * This path begins with a slash, so Retrofit resolves it from the host root rather than
     * appending it to the base URL's path. The whole request body comes from the caller's map.
     */
    @POST("/csgx/appUnassets/listAll.do")
    @FormUrlEncoded
    fun getUnassetList(@FieldMap map: Map<String, String>): Observable<ResultEntity<BLZCListData>>

    @POST("csgx/appUnassets/getUnasset.do")
    @FormUrlEncoded
    fun getUnasset(@Field("token") token: String, @Field("assets_id") assetId: String): Observable<ResultEntity<BLZCDetailData>>

    companion object {
        val singleton: IBLZCApi = RetrofitClient.create(IBLZCApi::class.java)
    }
}

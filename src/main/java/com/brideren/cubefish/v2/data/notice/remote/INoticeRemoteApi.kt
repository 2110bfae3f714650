/*
 * Declares the Retrofit calls for the notice endpoints. Each call posts form-encoded fields and
 * returns an RxJava Observable of the response wrapped in ResultEntity. Three overloads post to
 * planpub.do, taking typed fields, a free-form map, or Int ids. One proxy, built by
 * RetrofitClient, is kept in the companion.
 */
package com.brideren.cubefish.v2.data.notice.remote

import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.ResultEntity
import com.brideren.cubefish.v2.data.notice.NoticeAreaEntity
import com.brideren.cubefish.v2.data.notice.NoticeCityEntity
import com.brideren.cubefish.v2.data.notice.NoticeDataEntity
import com.brideren.cubefish.v2.data.notice.NoticeTownEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface INoticeRemoteApi {

    @FormUrlEncoded
    @POST("/csgx/appNotice/getArea.do")
    fun obtainNoticeAreasData(@Field("token") token: String,
                              @Field("cityId") cityId: Int): Observable<ResultEntity<NoticeAreaEntity>>

    @FormUrlEncoded
    @POST("/csgx/appNotice/showMenu.do")
    fun obtainNoticeCityData(@Field("token") token: String,
                             @Field("cityId") cityId: String): Observable<ResultEntity<NoticeCityEntity>>

    @FormUrlEncoded
    @POST("/csgx/appNotice/planpub.do")
    fun obtainNoticeData(@Field("token") token: String,
                         @Field("cityId") cityId: String,
                         @Field("pubType") pubType: String,
                         @Field("pubTime") pubTime: String? = null,
                         @Field("areaId") areaId: String? = null,
                         @Field("townId") townId: String? = null,
                         @Field("pubCurrStatus") pubCurrStatus: String? = null,
                         @Field("restruWay") restruWay: String? = null,
                         @Field("volnumeRate") volnumeRate: String? = null,
                         @Field("transferRate") transferRate: String? = null,
                         @Field("pubRate") pubRate: String? = null,
                         @Field("landType") landType: String? = null): Observable<ResultEntity<NoticeDataEntity>>

    /**
     * Each map entry becomes one form field, so the caller must put token, cityId and pubType in
     * the map itself. Keys and values are non-null by type.
     */
    @FormUrlEncoded
    @POST("/csgx/appNotice/planpub.do")
    fun obtainNoticeData(@FieldMap map: Map<String, String>): Observable<ResultEntity<NoticeDataEntity>>

    /**
     * The Int passed as townId is sent under the field name areaId.
     */
    @FormUrlEncoded
    @POST("/csgx/appNotice/getTown.do")
    fun obtainNoticeTownsData(@Field("token") token: String,
                              @Field("areaId") townId: Int): Observable<ResultEntity<NoticeTownEntity>>

    /**
     * Retrofit writes the Ints as decimal strings, so this sends the same three fields as the
     * String overload with no filters.
     */
    @FormUrlEncoded
    @POST("/csgx/appNotice/planpub.do")
    fun obtainNoticeData(@Field("token") token: String,
                              @Field("cityId") cityId: Int,
                              @Field("pubType") pubType: Int): Observable<ResultEntity<NoticeDataEntity>>

    companion object {
        // Created once, when the companion is first initialised, and reused afterwards.
        val singleton: INoticeRemoteApi = RetrofitClient.create(INoticeRemoteApi::class.java)
    }
}

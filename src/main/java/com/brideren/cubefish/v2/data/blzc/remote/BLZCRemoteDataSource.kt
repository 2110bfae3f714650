/*
 * Fetches city lists, area lists, and unasset list and detail records from the remote API and
 * reports each outcome through an ICommonCallback. Every call takes an Observable from
 * IBLZCApi.singleton, composes it with ThreadScheduler, subscribes, and routes stream errors to
 * onException. Only the list and detail calls pass replies through ResultHandle first.
 */
package com.brideren.cubefish.v2.data.blzc.remote

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ResultEntity
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import com.brideren.cubefish.v2.data.blzc.AreaBean
import com.brideren.cubefish.v2.data.blzc.BLZCDetailData
import com.brideren.cubefish.v2.data.blzc.BLZCListData
import com.brideren.cubefish.v2.data.blzc.CityBean
import io.reactivex.rxkotlin.subscribeBy

object BLZCRemoteDataSource : IBLZCRemoteDataSource {
    override fun getCity(token: String, callback: ICommonCallback<in List<CityBean>>) {
        // The reply body stays raw JSON. The city array is read from its "citys" key and turned
        // into CityBean objects with Gson, using a TypeToken so the element type survives generic
        // erasure. No ResultHandle check runs here.
        IBLZCApi.singleton.getCity(token).compose(ThreadScheduler<ResultEntity<JsonElement>>())
                .subscribeBy(onNext = {
                    val citys = it.data!!.asJsonObject.getAsJsonArray("citys")
                    val typeToken = object : TypeToken<List<CityBean>>() {}.type
                    val list = Gson().fromJson<List<CityBean>>(citys, typeToken)
                    callback.onSuccess(list)
                }, onError = {
                    callback.onException(it)
                })
    }

    override fun getArea(token: String, cityId: String, callback: ICommonCallback<in List<AreaBean>>) {
        // Same path as getCity, but it also sends the cityId field and reads the list from the
        // "areas" key into AreaBean objects.
        IBLZCApi.singleton.getArea(token, cityId).compose(ThreadScheduler<ResultEntity<JsonElement>>())
                .subscribeBy(onNext = {
                    val areas = it.data!!.asJsonObject.getAsJsonArray("areas")
                    val typeToken = object : TypeToken<List<AreaBean>>() {}.type
                    val list = Gson().fromJson<List<AreaBean>>(areas, typeToken)
                    callback.onSuccess(list)
                }, onError = {
                    callback.onException(it)
                })
    }

    override fun getUnassetList(map: Map<String, String>, callback: ICommonCallback<in BLZCListData>) {
        IBLZCApi.singleton.getUnassetList(map).compose(ThreadScheduler<ResultEntity<BLZCListData>>())
                .subscribeBy(onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        callback.onSuccess(it.data!!)
                    }
                }, onError = {
                    callback.onException(it)
                })
    }

    override fun getUnassetDetail(token: String, assetId: String, callback: ICommonCallback<in BLZCDetailData>) {
        // Mirrors getUnassetList, sending the asset id as the assets_id form field and typing data
        // as BLZCDetailData.
        IBLZCApi.singleton.getUnasset(token, assetId).compose(ThreadScheduler<ResultEntity<BLZCDetailData>>())
                .subscribeBy(onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        callback.onSuccess(it.data!!)
                    }
                }, onError = {
                    callback.onException(it)
                })
    }
}

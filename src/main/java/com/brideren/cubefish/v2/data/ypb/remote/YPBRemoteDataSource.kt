/*
 * Implements the YPB data source as a singleton object that calls IYPBApi, applies ThreadScheduler
 * to each stream and reports through the caller's ICommonCallback. Every method follows the same
 * path: stream errors go to onException, and each emitted ResultEntity is first checked by
 * ResultHandle.handleResult. Only when that check returns true is the payload unpacked and passed
 * to onSuccess. Area-list and detail payloads arrive as JsonElement and are parsed here with Gson.
 */
package com.brideren.cubefish.v2.data.ypb.remote

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.RegionBean
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import com.brideren.cubefish.v2.data.ypb.MyYPBProjectData
import com.brideren.cubefish.v2.data.ypb.SubmitYPBRequestBody
import com.brideren.cubefish.v2.data.ypb.YPBDetailData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object YPBRemoteDataSource: IYPBRemoteDataSource {

    override fun obtainYPBProjectDetail(token: String, ypbId: String, callback: ICommonCallback<in YPBDetailData>) {
        IYPBApi.singleton.obtainYPBDetail(token, ypbId).compose(ThreadScheduler()).subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
            if (ResultHandle.handleResult(it, callback)) {

                // The detail object sits under the key YPBDetail inside data, and a null data
                // throws here because of the !! operator.
                val myYPB = it.data!!.asJsonObject.getAsJsonObject("YPBDetail")

                val ypPBDetail = Gson().fromJson(myYPB, YPBDetailData::class.java)

                callback.onSuccess(ypPBDetail)
            }
        })     }

    override fun obtainMyYPBProject(token: String, callback: ICommonCallback<in MyYPBProjectData>) {

        IYPBApi.singleton.obtainMyYPBProjectList(token).compose(ThreadScheduler()).subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
            if (ResultHandle.handleResult(it, callback)) {
                callback.onSuccess(it.data!!)
            }
        })

    }

    override fun submitYPBInfo(body: SubmitYPBRequestBody, callback: ICommonCallback<in EmptyBean>) {

        // Text fields are added first, then one part per image, all under the repeated field name
        // file. Each image part uses the file's own name and is labelled image/png. An empty
        // imageList sends only the text fields.
        val builder = MultipartBody.Builder().apply {
            addFormDataPart("token", body.token)
            addFormDataPart("area_id", body.areaId)
            addFormDataPart("twonName", body.twonName)
            addFormDataPart("project_name", body.projectName)
            addFormDataPart("project_describe", body.projectDescribe)
            body.imageList.forEach {
                addFormDataPart("file", it.name, RequestBody.create(MediaType.parse("image/png"), it))
            }
        }

        IYPBApi.singleton.submitYPBInfo(builder.build()).compose(ThreadScheduler()).subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
            if (ResultHandle.handleResult(it, callback)) {
                // The response carries no payload, so a new EmptyBean stands for success.
                callback.onSuccess(EmptyBean())
            }
        })

    }

    override fun obtainYPBAreaList(token: String, callback: ICommonCallback<in ArrayList<RegionBean>>) {
        IYPBApi.singleton.obtainYPBAreaList(token).compose(ThreadScheduler()).subscribeBy(
                onError = {
            callback.onException(it)
        }, onNext = {
            if (ResultHandle.handleResult(it, callback)) {

                // The regions are read from the areaList array inside data.
                val areaList = it.data!!.asJsonObject.getAsJsonArray("areaList")

                // The anonymous TypeToken subclass keeps the full ArrayList<RegionBean> type, so
                // Gson builds RegionBean elements rather than generic maps.
                val data = Gson().fromJson<ArrayList<RegionBean>>(
                        areaList, object : TypeToken<ArrayList<RegionBean>>(){}.type)

                callback.onSuccess(data)
            }
        })
    }
}
